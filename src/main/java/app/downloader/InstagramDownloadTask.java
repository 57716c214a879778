/*
 * Requests a post's JSON from url on this thread, sending a shared cookie string and a user agent
 * picked by index, then parses the body with Gson into a ModelInstagramResponse. When the media
 * has sidecar children each one is saved in turn; otherwise the single video or picture is saved,
 * always through AppUtils.downloadFile. The fragment holds the shared state: the owner prefix and
 * the current media URL are written to it, read back to build the file name, then reset to an
 * empty string. A failed or non-200 request posts DialogDismissRunnable to the UI thread, while a
 * parse or save error dismisses the dialog directly.
 */
package app.downloader;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment;
import com.majid.downloader_video_facebook.models.storymodels.ModelEdNode;
import com.majid.downloader_video_facebook.models.storymodels.ModelGetEdgetoNode;
import com.majid.downloader_video_facebook.models.storymodels.ModelInstagramResponse;

import java.lang.reflect.Type;
import java.util.List;

import app.util.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class InstagramDownloadTask extends Thread {
    /**
     * Start index for the child loop; with value 0 every sidecar child from the first is visited.
     */
    public static final int INITIAL_STATUS = 0;

    public final String url;
    public final int userAgentIndex;
    public final DownloadMainFragment fragment;

    public InstagramDownloadTask(final int userAgentIndex, final DownloadMainFragment fragment, final String url) {
        super();
        this.url = url;
        this.userAgentIndex = userAgentIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A new client with default settings is built for each task, so nothing is shared between
        // tasks.
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        // The cookie string is read from the shared static field once when run() starts, so a
        // later change only affects tasks started after it.
        String cookies = com.bumptech.glide.ImageUtils.cookies;
        requestBuilder.addHeader("Cookie", cookies);
        // userAgentIndex must be a valid index into userAgents. This lookup sits outside every try
        // block, so a bad index ends the thread with an uncaught exception.
        String userAgent = com.bumptech.glide.ImageUtils.userAgents[userAgentIndex];
        requestBuilder.addHeader("User-Agent", userAgent);
        Request request = requestBuilder.build();

        int index;
        Response httpResponse;
        int responseCode;

        try {
            index = INITIAL_STATUS;
            // A blocking call is fine here because run() already executes on this worker thread.
            // A failed request ends the task with the error toast, as a non-200 status does.
            httpResponse = FirebasePerfOkHttpClient.execute(client.newCall(request));
            System.err.println("workkkkkkkkk 6 1 " + httpResponse.code());
            responseCode = httpResponse.code();
        } catch (Exception e) {
            e.printStackTrace();
            fragment.myselectedActivity.runOnUiThread(new DialogDismissRunnable(fragment, 20));
            return;
        }

        // Any status other than 200 stops here and closes the response unread. The UI work goes
        // through runOnUiThread because this code is not on the main thread.
        if (responseCode != 200) {
            // The body is never read on this path, so closing it here releases the connection.
            httpResponse.close();
            try {
                System.err.println("workkkkkkkkk 6bbb errrr ");
                fragment.myselectedActivity.runOnUiThread(new DialogDismissRunnable(fragment, 20));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        try {
            // The Type from InstagramStoryTypeA tells Gson which class to build; the result is
            // then used as a ModelInstagramResponse.
            Type type = new InstagramStoryTypeA().getType();
            Gson gson = new Gson();
            ResponseBody body = httpResponse.body();
            // string() loads the whole body into memory and closes it. A JSON field missing
            // anywhere along the getter chains below yields a null and a NullPointerException,
            // which the outer catch turns into a dialog dismissal.
            ModelInstagramResponse response = gson.fromJson(body.string(), type);
            // A non-null sidecar marks a post with several items; a null one falls through to the
            // single-media code.
            if (response.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {
                // Post with several items: every child is saved on its own
                ModelGetEdgetoNode edge_sidecar_to_children = response.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                // The owner's name plus an underscore prefixes every saved file, so owner "abc"
                // gives names starting with "abc_".
                fragment.setMyInstaUsername(response.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                List<ModelEdNode> modelEdNodes = edge_sidecar_to_children.getModelEdNodes();
                int size = modelEdNodes.size();
                for (int i = index; i < size; i++) {
                    // Video children are saved as .mp4 from video_url, others as .png from the
                    // last display resource. An empty resource list makes size() - 1 equal -1,
                    // which throws into the outer catch and skips the remaining children.
                    if (modelEdNodes.get(i).getModelNode().isIs_video()) {
                        fragment.setMyVideoUrlIs(modelEdNodes.get(i).getModelNode().getVideo_url());
                        // The URL is stored on the fragment and read straight back; the file name
                        // is the owner prefix plus urlKey of that URL.
                        AppUtils.downloadFile(fragment.myselectedActivity, fragment.getMyVideoUrlIs(), fragment.getMyInstaUsername() + com.bumptech.glide.ImageUtils.urlKey(fragment.getMyVideoUrlIs()), ".mp4");
                        try {
                            // The dialog is dismissed after each child, so a post with three
                            // children calls this three times; a failure here is logged and the
                            // loop goes on.
                            fragment.dismissMyDialogFrag();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Cleared after the save so the fragment holds no stale URL for the next
                        // item.
                        fragment.setMyVideoUrlIs("");
                    } else {
                        // The last display resource is used for the picture
                        fragment.setMyPhotoUrlIs(modelEdNodes.get(i).getModelNode().getDisplay_resources().get(modelEdNodes.get(i).getModelNode().getDisplay_resources().size() - 1).getSrc());
                        AppUtils.downloadFile(fragment.myselectedActivity, fragment.getMyPhotoUrlIs(), fragment.getMyInstaUsername() + com.bumptech.glide.ImageUtils.imageKey(fragment.getMyPhotoUrlIs()), ".png");
                        fragment.setMyPhotoUrlIs("");
                        try {
                            fragment.dismissMyDialogFrag();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                // Returning keeps sidecar posts out of the single-media branch below.
                return;
            }
            // Single-media post: the flag on shortcode_media itself picks video or picture.
            boolean is_video = response.getModelGraphshortcode().getShortcode_media().isIs_video();
            fragment.setMyInstaUsername(response.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
            if (is_video) {
                fragment.setMyVideoUrlIs(response.getModelGraphshortcode().getShortcode_media().getVideo_url());
                AppUtils.downloadFile(fragment.myselectedActivity, fragment.getMyVideoUrlIs(), fragment.getMyInstaUsername() + com.bumptech.glide.ImageUtils.urlKey(fragment.getMyVideoUrlIs()), ".mp4");
                try {
                    fragment.dismissMyDialogFrag();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                fragment.setMyVideoUrlIs("");
            } else {
                fragment.setMyPhotoUrlIs(response.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(response.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                // Pictures are named with imageKey rather than urlKey and always get .png.
                AppUtils.downloadFile(fragment.myselectedActivity, fragment.getMyPhotoUrlIs(), fragment.getMyInstaUsername() + com.bumptech.glide.ImageUtils.imageKey(fragment.getMyPhotoUrlIs()), ".png");
                try {
                    fragment.dismissMyDialogFrag();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                fragment.setMyPhotoUrlIs("");
            }
        } catch (Exception e6) {
            // Any exception from parsing or saving ends up here; items saved earlier in the loop
            // are kept and the remaining children are skipped.
            try {
                System.err.println("workkkkkkkkk 4vvv errrr " + e6.getMessage());
                e6.printStackTrace();
                try {
                    fragment.dismissMyDialogFrag();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        }
    }
}
