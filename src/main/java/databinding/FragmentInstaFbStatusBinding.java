/*
 * Inflates the status fragment's layout against the parent without attaching it, and looks up
 * every view it needs once, in the constructor. The fields cover a loading view, a login panel
 * with Instagram and Facebook log-in and log-out controls, a stories panel with refresh, search
 * and help controls, a login web view and search view, three lists with a shared empty view, and a
 * banner container. Controls that need only clicks or visibility are typed as plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.majid.downloader_video_facebook.R;

public final class FragmentInstaFbStatusBinding {
    public final View root;
    public final View loadingView;
    public final View loginPanel;
    public final View storiesPanel;
    public final View instagramLogin;
    public final View facebookLogin;
    public final View instagramLogout;
    public final View facebookLogout;
    public final View refresh;
    public final View search;
    public final View help;
    public final WebView loginWebView;
    public final SearchView searchView;
    public final ListView storyUsersList;
    public final ListView fbUsersList;
    public final ListView itemsList;
    public final View emptyView;
    public final FrameLayout instaBanner;

    private FragmentInstaFbStatusBinding(View root) {
        this.root = root;
        loadingView = root.findViewById(R.id.loading_view);
        loginPanel = root.findViewById(R.id.login_panel);
        storiesPanel = root.findViewById(R.id.stories_panel);
        instagramLogin = root.findViewById(R.id.instagram_login);
        facebookLogin = root.findViewById(R.id.facebook_login);
        instagramLogout = root.findViewById(R.id.instagram_logout);
        facebookLogout = root.findViewById(R.id.facebook_logout);
        refresh = root.findViewById(R.id.refresh);
        search = root.findViewById(R.id.search);
        help = root.findViewById(R.id.help);
        loginWebView = root.findViewById(R.id.login_web_view);
        searchView = root.findViewById(R.id.search_view);
        storyUsersList = root.findViewById(R.id.story_users_list);
        fbUsersList = root.findViewById(R.id.fb_users_list);
        itemsList = root.findViewById(R.id.items_list);
        emptyView = root.findViewById(R.id.empty_view);
        instaBanner = root.findViewById(R.id.insta_banner);
    }

    public static FragmentInstaFbStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the parent only supplies layout params. The caller attaches root
        // itself.
        return new FragmentInstaFbStatusBinding(inflater.inflate(R.layout.fragment_insta_fb_status, parent, false));
    }
}
