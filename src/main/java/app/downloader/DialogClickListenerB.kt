/*
 * Works like DialogClickListenerA but without a text argument. A click calls the links-option
 * handler chosen by the constructor's mode and passes it the dialog, the fragment and the shared
 * boxed links list.
 */
package app.downloader

import android.app.Dialog
import android.view.View
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment
import kotlin.jvm.internal.Ref

class DialogClickListenerB : View.OnClickListener {
    private val dialog: Dialog
    private val linksRef: Ref.ObjectRef<ArrayList<String>>
    private val fragment: DownloadMainFragment
    private val mode: Int

    constructor(dialog: Dialog, fragment: DownloadMainFragment, ref: Ref.ObjectRef<ArrayList<String>>, mode: Int) {
        this.mode = mode
        this.dialog = dialog
        this.fragment = fragment
        linksRef = ref
    }

    override fun onClick(view: View?) {
        when (mode) {
            // Only 0 selects option A, and any other mode goes to option B.
            MODE_LINKS_OPTION_A -> DownloadMainFragment.onLinksOptionA(dialog, fragment, linksRef, view)
            else -> DownloadMainFragment.onLinksOptionB(dialog, fragment, linksRef, view)
        }
    }

    companion object {
        const val MODE_LINKS_OPTION_A: Int = 0
    }
}
