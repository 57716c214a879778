/*
 * Receives the string result of a webViewInsta script, sorts the links in it into photo and video
 * lists, and starts downloads once any are found. Each of the three constructors fixes a mode and
 * the concrete types behind the Serializable fields. Mode 0 only reschedules the link script
 * through EvaluateScriptRunnable, which returns here in mode 1. The lists, the flag and the
 * handler are shared with that scheduler. The first callback that finds links clears pending
 * handler work and sets the flag, so later callbacks start nothing.
 */
package app.downloader

import android.os.Handler
import android.util.Base64
import android.util.Log
import android.webkit.ValueCallback
import app.util.AppUtils
import com.bumptech.glide.ImageUtils
import com.majid.downloader_video_facebook.activities.ScriptResultCallback
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.json.JSONTokener
import java.io.Serializable
import java.util.regex.Pattern

class InstagramLinkCallback : ValueCallback<String?> {
    /**
     * Set by the constructor that ran, as 0, 1 or 2. It picks the onReceiveValue branch and the
     * casts used there.
     */
    private val mode: Int
    private val handler: Handler
    private val fragment: DownloadMainFragment
    /**
     * Untyped so it can store a plain ArrayList or a Ref.ObjectRef. The flag field likewise holds
     * either a Ref.BooleanRef or a BooleanArray.
     */
    private val photoLinks: Serializable?
    private val videoLinks: Serializable?
    private val downloadStarted: Serializable?

    constructor(handler: Handler, fragment: DownloadMainFragment, photos: ArrayList<String?>, videos: ArrayList<String?>, started: Ref.BooleanRef?) {
        // Plain lists with a BooleanRef flag, used only to schedule a later poll.
        mode = 0
        this.handler = handler
        this.fragment = fragment
        photoLinks = photos
        videoLinks = videos
        downloadStarted = started
    }

    /**
     * Takes the same types as the first constructor and differs only in parameter order. It
     * selects mode 1.
     */
    constructor(fragment: DownloadMainFragment, photos: ArrayList<String?>, videos: ArrayList<String?>, started: Ref.BooleanRef?, handler: Handler) {
        mode = 1
        this.fragment = fragment
        photoLinks = photos
        videoLinks = videos
        downloadStarted = started
        this.handler = handler
    }

    /**
     * Boxed lists and a one-element BooleanArray flag select mode 2, where the boxed lists may be
     * replaced before downloading.
     */
    constructor(handler: Handler, fragment: DownloadMainFragment, photos: Ref.ObjectRef<ArrayList<String?>?>, videos: Ref.ObjectRef<ArrayList<String?>?>, started: BooleanArray) {
        mode = 2
        photoLinks = photos
        videoLinks = videos
        downloadStarted = started
        this.fragment = fragment
        this.handler = handler
    }

    override fun onReceiveValue(value: String?) {
        when (mode) {
            0 -> {
                val photos = photoLinks as ArrayList<String?>
                val videos = videoLinks as ArrayList<String?>
                val started = downloadStarted as Ref.BooleanRef
                Log.e("workkkk0", "binding!!.progressBar reciveing data $value")
                try {
                    // Polls again after 2000 ms. EvaluateScriptRunnable with mode 3 reruns the
                    // link script and comes back here in mode 1 with the same lists and flag. If
                    // posting throws, the fragment's error dialog path runs instead.
                    handler.postDelayed(EvaluateScriptRunnable(3, handler, fragment, photos, videos, started), 2000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }
            1 -> {
                val photos = photoLinks as ArrayList<String?>
                val videos = videoLinks as ArrayList<String?>
                val started = downloadStarted as Ref.BooleanRef
                Log.e("workkkk0", "binding!!.progressBar reciveing data $value")
                // Clicks the third button on the page (index 2) before parsing. The click's result
                // goes to ScriptResultCallback and is not awaited.
                fragment.webViewInsta!!.evaluateJavascript(
                    "javascript:(function() { var bbb = document.getElementsByTagName(\"button\");bbb[2].click();})();",
                    ScriptResultCallback(2)
                )
                // The script's result comes as a JSON string literal
                for (link in JSONTokener(value!!).nextValue().toString().split("@_@")) {
                    // Only links with a token query parameter are considered, and their media type
                    // comes from the token rather than the link text.
                    if (link.contains("?token=")) {
                        Log.d("HTMLimg", link)
                        // The token is a three-part JWT whose payload carries the file url and filename
                        val matcher = Pattern.compile("[?&]token=([^&]+)").matcher(link)
                        // Captures the value up to the next '&'. For example,
                        // '...?token=a.b.c&x=1' gives 'a.b.c'.
                        val token: String? = if (matcher.find()) matcher.group(1) else null
                        var urlAndFilename: Array<String?>? = null
                        if (token != null) {
                            // dropLastWhile removes trailing empty pieces, so 'a.b.c.' still
                            // counts as three parts.
                            val parts = token.split(".").dropLastWhile { it.isEmpty() }
                            if (parts.size == 3) {
                                val decoded = arrayOfNulls<String>(2)
                                urlAndFilename = decoded
                                try {
                                    // The middle part is base64url-decoded and parsed as JSON. A
                                    // missing 'url' or 'filename' key, or input that cannot be
                                    // decoded, lands in the catch, and the link is skipped.
                                    val payload = JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE)))
                                    decoded[0] = payload.getString("url")
                                    decoded[1] = payload.getString("filename")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    urlAndFilename = null
                                }
                            }
                        }
                        // Skips a link whose token is absent, not in three parts, or not
                        // decodable.
                        if (urlAndFilename == null) {
                            continue
                        }
                        val url = urlAndFilename[0]
                        val filename = urlAndFilename[1]
                        println("URL: $url")
                        println("Filename: $filename")
                        // The decoded filename picks the list: '.jpg' or '.png' goes to photos,
                        // '.mp4' goes to videos, and anything else is dropped. The list stores the
                        // original link, not the decoded url.
                        if (filename!!.contains(".jpg") || filename.contains(".png")) {
                            photos.add(link)
                        } else if (filename.contains(".mp4")) {
                            videos.add(link)
                        }
                    }
                }
                // Runs at most once per shared flag, and only after some link was found. Clearing
                // the handler cancels any queued polls.
                if (!started.element && (videos.size > 0 || photos.size > 0)) {
                    fragment.dismissMyDialogFrag()
                    handler.removeCallbacksAndMessages(null)
                    started.element = true
                    for (videoLink in videos) {
                        // Each file name joins a prefix, the current millisecond time and a key
                        // derived from the link. Videos get .mp4 and photos get .png whatever
                        // their real format.
                        AppUtils.downloadFile(fragment.myselectedActivity!!, videoLink, "_instagram_" + System.currentTimeMillis() + "_" + ImageUtils.urlKey(videoLink), ".mp4")
                    }
                    for (photoLink in photos) {
                        AppUtils.downloadFile(fragment.myselectedActivity!!, photoLink, "_instagram_" + System.currentTimeMillis() + "_" + ImageUtils.imageKey(photoLink), ".png")
                    }
                }
            }
            else -> {
                val photosRef = photoLinks as Ref.ObjectRef<ArrayList<String?>?>
                val videosRef = videoLinks as Ref.ObjectRef<ArrayList<String?>?>
                val started = downloadStarted as BooleanArray
                Log.e("workkkk0", "binding!!.progressBar reciveing data2 $value")

                // Mode 2 classifies each link by its own text rather than by a token.
                for (link in JSONTokener(value!!).nextValue().toString().split("@_@")) {
                    // Keeps only links that contain one of the three host markers.
                    if (link.contains("https://download.") || link.contains("scontent") || link.contains("cdninstagram")) {
                        if (link.contains(".jpg")) {
                            Log.d("HTMLimg", link)
                            photosRef.element!!.add(link)
                        } else if (link.contains(".mp4") || (link.startsWith("https://instagram.") && !link.contains("scontent") && !link.contains("cdninstagram"))) {
                            Log.d("HTML vid", link)
                            videosRef.element!!.add(link)
                        }
                    }
                }

                // Uses the same once-only guard as mode 1, with the first array slot as the flag.
                if (!started[0] && (videosRef.element!!.size > 0 || photosRef.element!!.size > 0)) {
                    fragment.dismissMyDialogFrag()
                    handler.removeCallbacksAndMessages(null)
                    started[0] = true
                    if (videosRef.element != null || photosRef.element != null || videosRef.element!!.size > 0 || photosRef.element!!.size > 0) {
                        // The lists returned by ImageUtils.removeDuplicates replace the boxed
                        // ones, so callers holding the refs see the new lists.
                        videosRef.element = ImageUtils.removeDuplicates(videosRef.element!!)
                        photosRef.element = ImageUtils.removeDuplicates(photosRef.element!!)
                        for (videoLink in videosRef.element!!) {
                            AppUtils.downloadFile(fragment.myselectedActivity!!, videoLink, "_instagram_" + System.currentTimeMillis() + "_" + ImageUtils.urlKey(videoLink), ".mp4")
                        }
                        for (photoLink in photosRef.element!!) {
                            AppUtils.downloadFile(fragment.myselectedActivity!!, photoLink, "_instagram_" + System.currentTimeMillis() + "_" + ImageUtils.imageKey(photoLink), ".png")
                        }
                    }
                }
            }
        }
    }


}
