package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast

/** Kind 0 shares the card through the chooser, kind 1 sends it to WhatsApp. */
class ShareClickListener(private val sheet: ShareReceiptBottomSheet, private val state: ReadyState, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            sheet.shareImage(state.uri)
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .setPackage("com.whatsapp")
            .putExtra(Intent.EXTRA_STREAM, state.uri)
            .putExtra(Intent.EXTRA_TEXT, sheet.buildShareCaption())
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sheet.logShareEvent("whatsapp")
        try {
            sheet.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(sheet.requireContext(), "Please make sure WhatsApp is installed", Toast.LENGTH_SHORT).show()
        }
    }
}
