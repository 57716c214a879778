/*
 * Runs a page script in the fragment's webViewInsta that gathers every anchor's href and hands the
 * result to an InstagramLinkCallback. The mode decides how the untyped Serializable arguments are
 * cast and which callback constructor receives them. Callers must pass types that match the mode,
 * or the casts throw ClassCastException.
 */
package app.downloader

import android.os.Handler
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

class EvaluateScriptRunnable : Runnable {
    private val mode: Int
    private val handler: Handler
    private val fragment: DownloadMainFragment
    /**
     * Typed as Serializable so one field can hold either a boxed list or a plain list.
     */
    private val photoLinks: Serializable
    private val videoLinks: Serializable
    private val downloadStarted: Serializable

    constructor(mode: Int, handler: Handler, fragment: DownloadMainFragment, photos: Serializable, videos: Serializable, started: Serializable) {
        this.mode = mode
        this.fragment = fragment
        photoLinks = photos
        videoLinks = videos
        downloadStarted = started
        this.handler = handler
    }

    override fun run() {
        when (mode) {
            // The script joins the hrefs with '@_@' and slices off the trailing three-character
            // separator, so a page with no anchors returns ''. Mode 0 needs ObjectRef lists and a
            // BooleanArray and builds the callback's mode-2 form. Any other mode needs plain lists
            // and a BooleanRef and builds mode 1.
            0 -> fragment.webViewInsta!!.evaluateJavascript(
                "(function() { " + "var text='';" + "var aaa = document.getElementsByTagName('a');" + "for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}" + "var withoutLast3 = text.slice(0, -3);" + "return withoutLast3+'';" + " })();",
                InstagramLinkCallback(handler, fragment, photoLinks as Ref.ObjectRef<ArrayList<String?>?>, videoLinks as Ref.ObjectRef<ArrayList<String?>?>, downloadStarted as BooleanArray)
            )
            else -> fragment.webViewInsta!!.evaluateJavascript(
                "(function() { " + "var text='';" + "var aaa = document.getElementsByTagName('a');" + "for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}" + "var withoutLast3 = text.slice(0, -3);" + "return withoutLast3+'';" + " })();",
                InstagramLinkCallback(fragment, photoLinks as ArrayList<String?>, videoLinks as ArrayList<String?>, downloadStarted as Ref.BooleanRef, handler)
            )
        }
    }
}
