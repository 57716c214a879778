/*
 * Finds http or https links in the text box and asks in a dialog how to fetch them. A fetch either
 * starts an InstagramDownloadTask on the post's JSON address or loads the link in the web view to
 * read the page. A progress dialog opened before a fetch is closed through dismissMyDialogFrag or
 * dismissMyDialogErrorToastFrag; the timeouts in readPage call these, and they are public for the
 * tasks that receive this fragment. The found username, video and photo addresses live in three
 * string fields with public accessors. A second button plays a rewarded ad and then starts a
 * NetworkTimeTask with the app's preferences, and onAdsInitialized loads the banner through a
 * LayoutLoadTask.
 */
package com.majid.downloader_video_facebook.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.ImageUtils;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.majid.downloader_video_facebook.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.downloader.DialogClickListenerA;
import app.downloader.DialogClickListenerB;
import app.downloader.EvaluateScriptRunnable;
import app.downloader.InstagramDownloadTask;
import app.downloader.InstagramLinkCallback;
import app.downloader.NetworkTimeTask;
import app.prefs.PrefsHolder;
import app.startup.InitCompleteListener;
import app.util.functional.Function1;
import config.AppConfigs;
import kotlin.jvm.internal.Ref;
import ui.listeners.FullScreenAdCallback;
import ui.listeners.LayoutLoadTask;

/**
 * The download screen: links typed in are fetched as post JSON or read from their page.
 */
public class DownloadMainFragment extends Fragment {
    // How long the page, and then the downloader site, may take to yield links.
    static final long PAGE_TIMEOUT_MILLIS = 15000;

    /**
     * Set in onCreateView from getActivity(), so it is null before the view exists. Every dialog,
     * toast and ad call uses it as the context.
     */
    public FragmentActivity myselectedActivity;
    public WebView webViewInsta;
    /**
     * These three values start empty rather than null, so a getter called before any setter still
     * returns a string.
     */
    private String MyInstaUsername = "";
    private String MyVideoUrlIs = "";
    private String MyPhotoUrlIs = "";
    private EditText linkInput;
    private FrameLayout banner;
    /**
     * Holds only the dialog that showProgress opened last. It is null until the first fetch.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myselectedActivity = (FragmentActivity) getActivity();
        View root = inflater.inflate(R.layout.fragment_download_main, container, false);
        linkInput = root.findViewById(R.id.link_input);
        banner = root.findViewById(R.id.download_banner);
        webViewInsta = root.findViewById(R.id.web_view_insta);
        // readPage runs evaluateJavascript in this view, both to fill the downloader form and for
        // the posted runnables, so JavaScript must be on.
        webViewInsta.getSettings().setJavaScriptEnabled(true);
        root.findViewById(R.id.download_button).setOnClickListener(v -> askHowToDownload());
        root.findViewById(R.id.remove_ads_button).setOnClickListener(v -> removeAds());
        MobileAds.initialize(myselectedActivity, new InitCompleteListener(this, 7));
        return root;
    }

    public String getMyInstaUsername() {
        return MyInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        MyInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return MyVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        MyVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return MyPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        MyPhotoUrlIs = myPhotoUrlIs;
    }

    // Back closes it: a failed fetch leaves it open.
    void showProgress() {
        // The dialog is indeterminate and cancelable. Each call replaces the field, so
        // dismissMyDialogFrag reaches only the dialog shown last. It must run on the UI thread, as
        // it does from the click handlers.
        progressDialog = ProgressDialog.show(myselectedActivity, null, getString(R.string.please_wait), true, true);
    }

    /**
     * Posts the dismiss to the UI thread, so any thread may call this. It does nothing if no
     * dialog was ever shown or the dialog is already closed, for example after Back.
     */
    public void dismissMyDialogFrag() {
        myselectedActivity.runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Queues the dismiss first and then shows the generic error toast. Both readPage timeouts end
     * here.
     */
    public void dismissMyDialogErrorToastFrag() {
        dismissMyDialogFrag();
        ImageUtils.showToast(myselectedActivity, getString(R.string.error_occ));
    }

    // One link asks how to fetch it; several ask whether to fetch them all.
    void askHowToDownload() {
        // The list sits in a Ref holder so that the dialog listeners built below all share this
        // same list object.
        Ref.ObjectRef<ArrayList<String>> links = new Ref.ObjectRef<>();
        links.element = new ArrayList<>();
        // Each match runs from the scheme to the next whitespace. Two links separated by spaces
        // give two entries, and punctuation touching a link stays part of it.
        Matcher matcher = Pattern.compile("https?://\\S+").matcher(linkInput.getText());
        while (matcher.find()) {
            links.element.add(matcher.group());
        }
        // Text with no http or https link stops here with the error toast, and no dialog opens.
        if (links.element.isEmpty()) {
            ImageUtils.showToast(myselectedActivity, getString(R.string.error_occ));
            return;
        }
        Dialog dialog = new Dialog(myselectedActivity);
        dialog.setContentView(R.layout.dialog_download_options);
        TextView message = dialog.findViewById(R.id.dialog_message);
        Button optionA = dialog.findViewById(R.id.option_a);
        Button optionB = dialog.findViewById(R.id.option_b);
        // With exactly one link, the two buttons are labelled for the API and for the page, and
        // both listeners hold that link along with the shared list.
        if (links.element.size() == 1) {
            String link = links.element.get(0);
            message.setText(R.string.download_with);
            optionA.setText(R.string.option_api);
            optionB.setText(R.string.option_page);
            optionA.setOnClickListener(new DialogClickListenerA(dialog, this, links, link, DialogClickListenerA.MODE_TEXT_OPTION_A));
            optionB.setOnClickListener(new DialogClickListenerA(dialog, this, links, link, 1));
        } else {
            // With several links, the count goes into the message, option A is labelled to fetch
            // them all, and option B becomes a cancel button.
            message.setText(getString(R.string.links_found, links.element.size()));
            optionA.setText(R.string.download_all);
            optionB.setText(android.R.string.cancel);
            optionA.setOnClickListener(new DialogClickListenerB(dialog, this, links, DialogClickListenerB.MODE_LINKS_OPTION_A));
            optionB.setOnClickListener(new DialogClickListenerB(dialog, this, links, 1));
        }
        dialog.show();
    }

    // The post's JSON address: the link without its query, plus "?__a=1".
    static String postJson(String link) {
        // Everything from the first question mark on is dropped. A link ending in "p/abc/?igsh=1"
        // becomes "p/abc/?__a=1", and a link without a query just gets the suffix added.
        return link.split("\\?")[0] + "?__a=1";
    }

    /**
     * Closes the choice dialog, opens the progress dialog and starts one download task on the JSON
     * address. The links list and the view are not read.
     */
    public static void onTextOptionA(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, String text, View view) {
        dialog.dismiss();
        fragment.showProgress();
        new InstagramDownloadTask(0, fragment, postJson(text)).start();
    }

    /**
     * Starts the same way as onTextOptionA, but hands the raw link to readPage. The progress
     * dialog stays open until a later dismiss or Back.
     */
    public static void onTextOptionB(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, String text, View view) {
        dialog.dismiss();
        fragment.showProgress();
        fragment.readPage(text);
    }

    /**
     * Starts one task per link, all at once and without a progress dialog. A link that appears
     * twice in the text is fetched twice.
     */
    public static void onLinksOptionA(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, View view) {
        dialog.dismiss();
        for (String link : links.element) {
            new InstagramDownloadTask(0, fragment, postJson(link)).start();
        }
    }

    /**
     * The cancel path: it only closes the dialog.
     */
    public static void onLinksOptionB(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef<ArrayList<String>> links, View view) {
        dialog.dismiss();
    }

    /**
     * Loads the link and collects the media links of its page. When none come before the timeout,
     * the downloader site (if one is set) gets the link in its form; a second timeout ends in the
     * error toast. A found link clears the handler, timeouts included.
     */
    void readPage(String link) {
        // A main-looper handler, so the posted page work and both timeouts run on the UI thread,
        // where the web view must be used.
        Handler handler = new Handler(Looper.getMainLooper());
        // The photo list, the video list and the started flag are shared by every
        // EvaluateScriptRunnable this call posts, so they keep their contents across page loads
        // within one readPage call.
        Ref.ObjectRef<ArrayList<String>> photos = new Ref.ObjectRef<>();
        Ref.ObjectRef<ArrayList<String>> videos = new Ref.ObjectRef<>();
        photos.element = new ArrayList<>();
        videos.element = new ArrayList<>();
        boolean[] started = {false};
        // The site is read once per call, so a later config change does not affect a read that is
        // already running.
        String site = AppConfigs.current.downloaderSite;
        webViewInsta.setWebViewClient(new WebViewClient() {
            // Each readPage installs a new client, so this flag starts false on every call. The
            // form is filled at most once per call, even if the site's pages finish loading
            // several times.
            boolean formFilled;

            @Override
            public void onPageFinished(WebView view, String url) {
                // When no site is set, every finished page takes the else branch.
                if (!site.isEmpty() && url.startsWith(site)) {
                    if (!formFilled) {
                        formFilled = true;
                        // JSONObject.quote turns the link into a quoted JavaScript string with its
                        // quotes and backslashes escaped, so the link cannot end the literal
                        // early. The script fills the first input, clicks the first button and
                        // returns 'sent'. Its callback gets fresh lists and a fresh flag, not the
                        // shared ones.
                        view.evaluateJavascript("(function() { var input = document.getElementsByTagName('input')[0]; input.value = " + JSONObject.quote(link) + "; document.getElementsByTagName('button')[0].click(); return 'sent'; })();",
                                new InstagramLinkCallback(handler, DownloadMainFragment.this, new ArrayList<>(), new ArrayList<>(), new Ref.BooleanRef()));
                    }
                } else {
                    // Each finished page outside the site posts a new runnable that carries the
                    // shared lists and the shared flag.
                    handler.post(new EvaluateScriptRunnable(0, handler, DownloadMainFragment.this, photos, videos, started));
                }
            }
        });
        webViewInsta.loadUrl(link);
        // After 15000 ms: with no site set, the error toast shows at once. Otherwise the site
        // loads and a second 15000 ms timer ends in the toast, so the slowest failure appears
        // after 30 seconds.
        handler.postDelayed(() -> {
            if (site.isEmpty()) {
                dismissMyDialogErrorToastFrag();
                return;
            }
            webViewInsta.loadUrl(site);
            handler.postDelayed(this::dismissMyDialogErrorToastFrag, PAGE_TIMEOUT_MILLIS);
        }, PAGE_TIMEOUT_MILLIS);
    }

    // A rewarded ad, once watched, buys 24 hours without ads from the network time.
    void removeAds() {
        // Loading is asynchronous: nothing visible happens until onAdLoaded or onAdFailedToLoad
        // runs.
        RewardedAd.load(myselectedActivity, getString(R.string.rewarded_ad_unit), new AdRequest(), new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.setFullScreenContentCallback(new FullScreenAdCallback(0));
                // This lambda runs only when the user earns the reward, not when the ad is simply
                // closed.
                ad.show(myselectedActivity, rewardItem -> {
                    handleUserReward(rewardItem);
                    showProgress();
                    // Wrapped in a Ref so the task shares the same holder object.
                    Ref.ObjectRef<PrefsHolder> prefs = new Ref.ObjectRef<>();
                    prefs.element = new PrefsHolder(myselectedActivity);
                    new NetworkTimeTask(DownloadMainFragment.this, prefs).execute();
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load only shows a toast. No progress dialog opens and no task starts.
                ImageUtils.showToast(myselectedActivity, getString(R.string.no_reward_ad));
            }
        });
    }

    public static void onAdsInitialized(DownloadMainFragment fragment, InitializationStatus status) {
        // Loads the banner into this fragment's container with mode 0. The status is not read.
        new LayoutLoadTask(fragment.myselectedActivity, fragment.banner, 0).execute(new Void[0]);
    }

    public static void handleUserReward(RewardItem item) {
        // Only logs the reward. Its type and amount do not change what removeAds does next.
        Log.d("DownloadMainFragment", "reward earned: " + item);
    }

    /**
     * Passes the value to the callback and returns whatever the callback returns.
     */
    public static Object onResultLoaded(Function1 callback, Object value) {
        return callback.invoke(value);
    }
}
