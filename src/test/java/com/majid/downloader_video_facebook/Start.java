/*
 * Launches the app the way the launcher would, follows each activity start until none is left,
 * then dumps the visible view tree to standard output and renders the decor view to a PNG. launch
 * and launcherIntent are shared with other tests; start adds the printout and the screenshot.
 * print walks the tree depth first, so the output order matches child order.
 */
package com.majid.downloader_video_facebook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the launcher (or -Dlaunch=<activity class>) under Robolectric, follows the
 * activities it hands over to, then prints the resumed screen and writes target/screenshot.png.
 * Run alone: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Starts the intent's activity and each one it hands over to; returns the last. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // Stays null when the first intent is null, for example when no launcher intent exists,
        // and null is then returned.
        Activity activity = null;
        while (intent != null) {
            // Only explicit intents work here: getComponent must not be null, and asSubclass
            // throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idling two seconds lets delayed hand-overs such as a splash timer fire; a hand-over
            // scheduled later than that is not seen, and the loop stops on the current activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Consumes the next recorded start; null means the current activity started nothing,
            // which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    public static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // An empty property selects the package's own launcher intent; otherwise a name starting
        // with "." is prefixed with the package name, so ".activities.MainActivity" becomes the
        // package name followed by ".activities.MainActivity".
        String launch = System.getProperty("launch", "");
        return launch.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, launch.startsWith(".") ? app.getPackageName() + launch : launch);
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch(launcherIntent());
        System.out.println("Resumed: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        // A zero width means the decor was never laid out; Bitmap.createBitmap rejects a zero
        // size, so the decor is measured and laid out at a fixed 480 by 800.
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Resolved against the working directory; if the target directory does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    static void print(View view, String indent) {
        // A GONE view and its whole subtree are skipped; INVISIBLE views are still printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids created at runtime have no resource entry, and getResourceEntryName then throws a
        // RuntimeException, which is caught so the line is printed without a name.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text and hint are printed raw, so quotes inside them are not escaped.
            line.append(" text=\"").append(text.getText()).append('"');
            if (text.getHint() != null) {
                line.append(" hint=\"").append(text.getHint()).append('"');
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
