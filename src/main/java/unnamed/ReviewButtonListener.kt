package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/** Kind 0 ("Love it") opens the app's store page, kind 1 ("Maybe later") only closes the prompt. */
class ReviewButtonListener(private val fragment: AppReviewDialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            val context = fragment.requireContext()
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                )
            }
            fragment.firstCallback?.invoke()
        } else {
            fragment.secondCallback?.invoke()
        }
        fragment.dismiss()
    }
}
