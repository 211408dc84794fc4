package unnamed

import android.content.Intent
import android.widget.Toast
import com.zendabex.clone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the feedback of [fragment]: the report (category, details and diagnostics) with the picked
 * image goes out through the share sheet. The success sheet opens when the user comes back; on an
 * error the submit button is enabled again.
 */
suspend fun sendFeedback(fragment: FeedbackFragment, category: String, details: String) {
    val context = fragment.requireContext().applicationContext
    try {
        val report = AndroidUtils2.buildFeedbackReport(category, details, AndroidUtils2.collectDiagnosticInfo(context))
        val attachment = fragment.selectedBitmap?.let {
            AndroidUtils2.saveFeedbackAttachment(context, it, "feedback_" + System.currentTimeMillis() + ".jpg")
        }
        withContext(Dispatchers.Main) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType(if (attachment != null) "image/jpeg" else "text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback))
                .putExtra(Intent.EXTRA_TEXT, report)
            if (attachment != null) {
                intent.putExtra(Intent.EXTRA_STREAM, attachment).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            fragment.pendingSuccess = true
            fragment.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback)))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            fragment.pendingSuccess = false
            fragment.binding.btnSubmit.isEnabled = true
            fragment.binding.btnSubmit.alpha = 1.0f
            Toast.makeText(fragment.context, "Error: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
