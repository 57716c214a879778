/*
 * Drives the splash screen and its helpers under Robolectric. The splash test holds the first
 * frame with a pre-draw listener, idles the main looper for SPLASH_MILLIS, then checks that the
 * listener is gone, MainActivity is started and the installed RxJava error handler logs an
 * undeliverable error's cause. The delegate test counts pre-draw listeners to tell the two
 * delegates apart and watches the decor's hierarchy listener remove itself. The last test checks
 * that each SplashApiCompat wrapper sets or reads the platform value it names.
 */
package app.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.MainActivity;
import com.majid.downloader_video_facebook.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * ViewTreeObserver has no public count of its pre-draw listeners, so this reads the private
     * list by reflection and calls size() on it.
     */
    private static int preDrawListeners(ViewTreeObserver observer) {
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(observer, "mOnPreDrawListeners"), "size");
    }

    @Test
    public void splashHoldsDrawingThenReleasesItAndStartsMainActivity() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ViewTreeObserver observer = splash.findViewById(android.R.id.content).getViewTreeObserver();
        // Taken before the splash delay runs out, so the removal can be measured as exactly one
        // listener.
        int listeners = preDrawListeners(observer);
        // dispatchOnPreDraw returns true when a listener cancels the draw, so true here means the
        // splash is still holding the first frame.
        assertTrue(observer.dispatchOnPreDraw()); // drawing cancelled
        // getThemeResId is not public API, so it is called by reflection to prove the activity
        // switched to AppTheme during setup.
        assertEquals((int) R.style.AppTheme, (int) ReflectionHelpers.callInstanceMethod(splash, "getThemeResId"));
        assertTrue(ReflectionHelpers.getField(splash.getWindow().getDecorView(), "mOnHierarchyChangeListener") instanceof SplashHierarchyListener);

        // Advancing the paused main looper by exactly SPLASH_MILLIS runs the delayed release,
        // which removes the listener, starts the next activity and finishes the splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_MILLIS));
        assertFalse(observer.dispatchOnPreDraw());
        // Only the splash's own listener may go; any other listener registered on the content
        // view's observer has to stay.
        assertEquals(listeners - 1, preDrawListeners(observer));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        IOException cause = new IOException("lost");
        RxJavaPlugins.onError(new UndeliverableException(cause));
        // The handler stays reachable through RxJavaPlugins after the splash, and it logs the
        // unwrapped cause rather than the wrapper.
        assertEquals(20, ((CallbackDispatcher) RxJavaPlugins.getErrorHandler()).mode);
        assertSame(cause, ShadowLog.getLogsForTag("configureRxJavaErrorHandler").get(0).throwable);
    }

    /**
     * The base delegate registers a new pre-draw listener on every setState call, while the API 31
     * delegate registers one and reuses it: two calls each give before+2, then before+3.
     */
    @Test
    public void api31DelegateKeepsOneListenerAndTheBaseAddsOneACall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewTreeObserver observer = activity.findViewById(android.R.id.content).getViewTreeObserver();
        int before = preDrawListeners(observer);
        SplashScreenDelegate base = new SplashScreenDelegate(activity);
        base.setState(new CallbackDispatcher(1));
        base.setState(new CallbackDispatcher(1));
        assertEquals(before + 2, preDrawListeners(observer));
        SplashScreenDelegateApi31 api31 = new SplashScreenDelegateApi31(activity);
        api31.setState(new CallbackDispatcher(1));
        api31.setState(new CallbackDispatcher(1));
        assertEquals(before + 3, preDrawListeners(observer));

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Adding an ordinary view leaves the listener in place; only a SplashScreenView makes it
        // unregister itself, which the null field shows.
        decor.setOnHierarchyChangeListener(api31.hierarchyListener);
        decor.addView(new View(activity));
        assertSame(api31.hierarchyListener, ReflectionHelpers.getField(decor, "mOnHierarchyChangeListener"));
        decor.addView(new SplashScreenView(activity));
        assertNull(ReflectionHelpers.getField(decor, "mOnHierarchyChangeListener"));
    }

    @Test
    public void apiWrappersSetWhatTheyName() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        JobInfo.Builder job = new JobInfo.Builder(1, new ComponentName(activity, SplashScreen.class));
        SplashApiCompat.setExpedited(job);
        assertTrue(job.build().isExpedited());

        Notification.Action.Builder action = new Notification.Action.Builder(null, "open", null);
        SplashApiCompat.setAuthRequired(action, true);
        assertTrue(action.build().isAuthenticationRequired());

        ContentInfo.Builder content = SplashApiCompat.newContentInfoBuilder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_INPUT_METHOD);
        Bundle extras = new Bundle();
        SplashApiCompat.setFlags(content, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        SplashApiCompat.setExtras(content, extras);
        SplashApiCompat.setLinkUri(content, Uri.parse("https://example.com/a"));
        ContentInfo info = content.build();
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertSame(extras, info.getExtras());
        assertEquals(Uri.parse("https://example.com/a"), info.getLinkUri());

        // Position top-right, radius 12, centre at (300, 12); the insets carry only this corner,
        // so the top-left lookup must come back null.
        RoundedCorner corner = new RoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, 12, 300, 12);
        WindowInsets insets = new WindowInsets.Builder().setRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, corner).build();
        assertEquals(corner, SplashApiCompat.getTopRightCorner(insets));
        assertNull(SplashApiCompat.getTopLeftCorner(insets));
    }
}
