package com.majid.downloader_video_facebook.activities.newUi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.ImageUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.models.instawithlogin.ModelInstaWithLogin;
import com.majid.downloader_video_facebook.models.instawithlogin.ModelInstagramPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ads.AdBannerLoader;
import app.downloader.LoginResponseTypeA;
import app.downloader.LoginResponseTypeB;
import app.downloader.LoginResponseTypeC;
import app.prefs.PrefsHolder;
import app.startup.InitCompleteListener;
import app.util.AppUtils;
import app.util.functional.Function1;
import config.AppConfigs;
import databinding.FragmentInstaFbStatusBinding;
import facebook.FbUserListAdapter;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import items.SelectedItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import story.StoryUsersListAdapter;
import tasks.TaskAction;
import ui.listeners.DialogClickListener;
import ui.listeners.FragmentActionRunnable;
import ui.listeners.FragmentDialogClickListener;
import ui.listeners.FragmentInstaRunnable;
import ui.listeners.FragmentMenuClickListener;
import ui.listeners.FragmentRefreshTask;
import ui.listeners.FragmentResultConsumer;
import ui.listeners.IgnoringCompletionObserver;
import ui.listeners.InstaPrefRunnable;
import ui.listeners.InstaSearchCloseListener;
import ui.listeners.SearchQueryListener;

/**
 * Stories of the logged-in Instagram account: its story users, their stories and highlights and
 * the timeline, each item downloadable.
 */
public class InstaFbStatusFragment extends Fragment {
    static final String INSTAGRAM = "Instagram";
    static final String FACEBOOK = "Facebook";

    public FragmentInstaFbStatusBinding binding;
    public FbUserListAdapter fbuserlistadapter;
    public StoryUsersListAdapter storyUsersListAdapter;
    public ArrayAdapter<SelectedItem> itemsAdapter;
    public FragmentActivity myselectedActivity;
    // The service that the open login or logout dialog is about.
    public String service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myselectedActivity = (FragmentActivity) getActivity();
        binding = FragmentInstaFbStatusBinding.inflate(inflater, container);
        fbuserlistadapter = new FbUserListAdapter(myselectedActivity);
        storyUsersListAdapter = new StoryUsersListAdapter(myselectedActivity);
        itemsAdapter = new ArrayAdapter<>(myselectedActivity, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.fbUsersList.setAdapter(fbuserlistadapter);
        binding.storyUsersList.setAdapter(storyUsersListAdapter);
        binding.itemsList.setAdapter(itemsAdapter);
        View[] buttons = {binding.instagramLogin, binding.facebookLogin, binding.instagramLogout, binding.facebookLogout, binding.refresh, binding.search, binding.help};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(new FragmentMenuClickListener(this, i));
        }
        // One search filters both lists.
        SearchQueryListener fbQuery = new SearchQueryListener(this, 0);
        SearchQueryListener storyQuery = new SearchQueryListener(this, 1);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return storyQuery.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                fbQuery.onQueryTextChange(newText);
                return storyQuery.onQueryTextChange(newText);
            }
        });
        binding.searchView.setOnCloseListener(() -> new InstaSearchCloseListener(this, 0).onClose() & new InstaSearchCloseListener(this, 1).onClose());
        binding.storyUsersList.setOnItemClickListener((parent, view, position, id) -> onTrayClick(this, (ModelInstaWithLogin.Tray) storyUsersListAdapter.getItem(position)));
        binding.itemsList.setOnItemClickListener((parent, view, position, id) ->
                confirm(this, getString(R.string.download_item), new DialogClickListener(itemsAdapter.getItem(position), this), null));
        binding.itemsList.setOnItemLongClickListener((parent, view, position, id) -> {
            confirm(this, getString(R.string.remove_item), new DialogClickListener(this, itemsAdapter.getItem(position)), null);
            return true;
        });
        MobileAds.initialize(myselectedActivity, new InitCompleteListener(this, 5));
        refreshStatus(this);
        return binding.root;
    }

    static void confirm(InstaFbStatusFragment fragment, String message, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(fragment.myselectedActivity).setMessage(message)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, cancel)
                .show();
    }

    static void inBackground(TaskAction... actions) {
        Completable work = Completable.complete();
        for (TaskAction action : actions) {
            work = work.andThen(Completable.fromAction(action));
        }
        work.subscribeOn(Schedulers.io()).subscribe(new IgnoringCompletionObserver(0));
    }

    static PrefsHolder prefs(InstaFbStatusFragment fragment) {
        return new PrefsHolder(fragment.myselectedActivity);
    }

    public static ModelInstagramPref instagramPref(Context context) {
        String saved = new PrefsHolder(context).prefs.getString(INSTAGRAM, null);
        return saved == null ? null : new Gson().fromJson(saved, ModelInstagramPref.class);
    }

    // Asks to confirm logging in (okMode 1) or out (okMode 0) of the service.
    static void askAbout(InstaFbStatusFragment fragment, String service, int message, int okMode) {
        fragment.service = service;
        confirm(fragment, fragment.getString(message, service), new FragmentDialogClickListener(fragment, okMode), new FragmentDialogClickListener(fragment, 2));
    }

    public static void onInstagramLoginClick(InstaFbStatusFragment fragment, View view) {
        askAbout(fragment, INSTAGRAM, R.string.login_confirm, 1);
    }

    public static void onFacebookLoginClick(InstaFbStatusFragment fragment, View view) {
        askAbout(fragment, FACEBOOK, R.string.login_confirm, 1);
    }

    public static void onInstagramLogoutClick(InstaFbStatusFragment fragment, View view) {
        askAbout(fragment, INSTAGRAM, R.string.logout_confirm, 0);
    }

    public static void onFacebookLogoutClick(InstaFbStatusFragment fragment, View view) {
        askAbout(fragment, FACEBOOK, R.string.logout_confirm, 0);
    }

    /**
     * Opens the service's login page; once its cookies hold a session they are saved, Instagram's
     * also as the cookie of post requests, and the stories show.
     */
    public static void onLoginConfirmed(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        String service = fragment.service;
        boolean instagram = INSTAGRAM.equals(service);
        String session = instagram ? "sessionid=" : "c_user=";
        WebView webView = fragment.binding.loginWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String cookies = CookieManager.getInstance().getCookie(url);
                if (cookies == null || !cookies.contains(session)) {
                    return;
                }
                if (instagram) {
                    ImageUtils.cookies = cookies;
                    cookies = new Gson().toJson(new ModelInstagramPref(cookies));
                }
                prefs(fragment).editor.putString(service, cookies).apply();
                view.setVisibility(View.GONE);
                refreshStatus(fragment);
            }
        });
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(instagram ? "https://www.instagram.com/accounts/login/" : "https://m.facebook.com/login/");
    }

    public static void onLogoutConfirmed(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        prefs(fragment).editor.remove(fragment.service).apply();
        if (INSTAGRAM.equals(fragment.service)) {
            ImageUtils.cookies = "";
        }
        showLoginView(fragment);
    }

    public static void onDialogCancelled(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onRefreshClick(InstaFbStatusFragment fragment, View view) {
        new FragmentRefreshTask(fragment).run();
    }

    public static void onSearchClick(InstaFbStatusFragment fragment, View view) {
        fragment.binding.searchView.setVisibility(View.VISIBLE);
        fragment.binding.searchView.setIconified(false);
    }

    public static void onHelpClick(InstaFbStatusFragment fragment, View view) {
        new AlertDialog.Builder(fragment.myselectedActivity).setTitle(R.string.help).setMessage(R.string.help_text)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * No login shows the login panel; otherwise the stories panel, and with an Instagram login the
     * story users and then the timeline load in the background.
     */
    public static void refreshStatus(InstaFbStatusFragment fragment) {
        ModelInstagramPref pref = instagramPref(fragment.myselectedActivity);
        if (pref == null && prefs(fragment).prefs.getString(FACEBOOK, null) == null) {
            showLoginView(fragment);
            return;
        }
        showStoriesView(fragment);
        if (pref != null) {
            inBackground(new InstaPrefRunnable(pref, fragment), new InstaPrefRunnable(fragment, pref));
        }
    }

    public static void showLoading(InstaFbStatusFragment fragment) {
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
    }

    public static void hideLoading(InstaFbStatusFragment fragment) {
        fragment.binding.loadingView.setVisibility(View.GONE);
    }

    public static void updateEmptyView(InstaFbStatusFragment fragment) {
        fragment.binding.emptyView.setVisibility(fragment.storyUsersListAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void showLoginView(InstaFbStatusFragment fragment) {
        fragment.binding.loginPanel.setVisibility(View.VISIBLE);
        fragment.binding.storiesPanel.setVisibility(View.GONE);
    }

    public static void showStoriesView(InstaFbStatusFragment fragment) {
        fragment.binding.loginPanel.setVisibility(View.GONE);
        fragment.binding.storiesPanel.setVisibility(View.VISIBLE);
    }

    public static void reloadData(InstaFbStatusFragment fragment) {
        refreshStatus(fragment);
    }

    /**
     * GETs the API path with the saved cookies while the loading view shows, and hands the answer
     * to show on the UI thread; a failure ends in the error toast.
     */
    static void load(InstaFbStatusFragment fragment, String path, ModelInstagramPref pref, TypeToken<?> type, Function1 show) {
        FragmentActivity activity = fragment.myselectedActivity;
        activity.runOnUiThread(new FragmentActionRunnable(fragment, 0));
        Request request = new Request.Builder().url(AppConfigs.current.instagramApi + path)
                .addHeader("Cookie", pref.cookies)
                .addHeader("User-Agent", ImageUtils.userAgents[0])
                .build();
        try (Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request))) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ModelInstaWithLogin answer = new Gson().fromJson(response.body().string(), type.getType());
            FragmentResultConsumer consumer = new FragmentResultConsumer(show, 0);
            activity.runOnUiThread(() -> consumer.accept(answer));
        } catch (Exception e) {
            e.printStackTrace();
            ImageUtils.showToast(activity, fragment.getString(R.string.error_occ));
        }
        activity.runOnUiThread(new FragmentActionRunnable(fragment, 1));
    }

    static Object showUsers(InstaFbStatusFragment fragment, List<?> users) {
        fragment.storyUsersListAdapter.setItems(users);
        updateEmptyView(fragment);
        return null;
    }

    static Object showItems(InstaFbStatusFragment fragment, List<SelectedItem> items) {
        fragment.itemsAdapter.clear();
        fragment.itemsAdapter.addAll(items);
        return null;
    }

    public static void loadStoryUsers(InstaFbStatusFragment fragment, ModelInstagramPref pref) {
        load(fragment, "feed/reels_tray/", pref, new LoginResponseTypeA(), answer -> showUsers(fragment, ((ModelInstaWithLogin) answer).tray));
    }

    public static void loadUserFeed(InstaFbStatusFragment fragment, ModelInstagramPref pref) {
        load(fragment, "feed/timeline/", pref, new LoginResponseTypeB(), answer -> showItems(fragment, ((ModelInstaWithLogin) answer).items));
    }

    // A user's reel, or a highlight's when the id is a highlight id.
    public static void loadUserStories(InstaFbStatusFragment fragment, String id, ModelInstagramPref pref) {
        load(fragment, "feed/reels_media/?reel_ids=" + id, pref, new LoginResponseTypeB(), answer -> {
            List<SelectedItem> items = new ArrayList<>();
            for (ModelInstaWithLogin.Reel reel : ((ModelInstaWithLogin) answer).reels_media) {
                items.addAll(reel.items);
            }
            return showItems(fragment, items);
        });
    }

    // The user's highlights take the place of the story users; each opens its items.
    public static void loadUserHighlights(InstaFbStatusFragment fragment, String userId, ModelInstagramPref pref) {
        load(fragment, "highlights/" + userId + "/highlights_tray/", pref, new LoginResponseTypeC(), answer -> showUsers(fragment, ((ModelInstaWithLogin) answer).tray));
    }

    public static Object onUsersLoaded(Function1 callback, Object value) {
        return callback.invoke(value);
    }

    // A user asks for Stories or Highlights; a highlight opens its items.
    static void onTrayClick(InstaFbStatusFragment fragment, ModelInstaWithLogin.Tray tray) {
        ModelInstagramPref pref = instagramPref(fragment.myselectedActivity);
        if (tray.user == null) {
            inBackground(new FragmentInstaRunnable(fragment, tray.id, pref, 0));
            return;
        }
        String[] choices = {fragment.getString(R.string.stories), fragment.getString(R.string.highlights)};
        new AlertDialog.Builder(fragment.myselectedActivity).setTitle(tray.user.username)
                .setItems(choices, (dialog, which) -> inBackground(new FragmentInstaRunnable(fragment, tray.id, pref, which)))
                .show();
    }

    public static void onItemDownloadConfirmed(InstaFbStatusFragment fragment, SelectedItem item, DialogInterface dialog, int which) {
        String url = item.url();
        AppUtils.downloadFile(fragment.myselectedActivity, url, "_instagram_" + ImageUtils.urlKey(url), item.isVideo() ? ".mp4" : ".png");
    }

    public static void onItemDeleteConfirmed(InstaFbStatusFragment fragment, SelectedItem item, DialogInterface dialog, int which) {
        fragment.itemsAdapter.remove(item);
    }

    public static void onAdsInitialized(InstaFbStatusFragment fragment, InitializationStatus status) {
        AdBannerLoader.loadBanner(fragment.myselectedActivity, fragment.binding.instaBanner);
    }
}
