package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.majid.downloader_video_facebook.R;

public final class AdBannerLoader {
    // How many banners have been asked for.
    public static int loadState;

    public static boolean isPremium(Context context) {
        return "ppp".equals(context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("inappads", "nnn"));
    }

    /**
     * Premium hides the container; otherwise a banner is put in it and loaded. The views are
     * touched on the UI thread.
     */
    public static void loadBanner(Activity activity, ViewGroup container) {
        activity.runOnUiThread(() -> {
            if (isPremium(activity)) {
                container.setVisibility(View.GONE);
                return;
            }
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.banner_ad_unit));
            container.removeAllViews();
            container.addView(adView);
            loadState++;
            adView.loadAd(new AdRequest());
        });
    }
}
