/*
 * Routes a click on a dialog view to one of two static handlers on DownloadMainFragment, picked
 * once by the mode given at construction. The dialog, fragment, shared links box and text are
 * passed through unchanged, so the handler works on the same list reference the caller holds.
 */
package app.downloader

import android.app.Dialog
import android.view.View
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

class DialogClickListenerA : View.OnClickListener {
    private val dialog: Dialog

    /**
     * Boxed so that if the handler replaces the list, the caller sees the new one.
     */
    private val linksRef: Ref.ObjectRef<ArrayList<String>>
    private val fragment: DownloadMainFragment
    private val text: String
    private val mode: Int

    constructor(dialog: Dialog, fragment: DownloadMainFragment, ref: Ref.ObjectRef<ArrayList<String>>, text: String, mode: Int) {
        this.mode = mode
        this.dialog = dialog
        this.fragment = fragment
        linksRef = ref
        this.text = text
    }

    override fun onClick(view: View?) {
        when (mode) {
            // Only mode 0 selects option A, and every other value falls to option B.
            MODE_TEXT_OPTION_A -> DownloadMainFragment.onTextOptionA(dialog, fragment, linksRef, text, view)
            else -> DownloadMainFragment.onTextOptionB(dialog, fragment, linksRef, text, view)
        }
    }

    companion object {
        const val MODE_TEXT_OPTION_A: Int = 0
    }
}
