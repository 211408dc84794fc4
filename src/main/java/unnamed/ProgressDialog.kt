package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Non-cancelable progress dialog. Arguments: "message", "max_progress", "is_indeterminate";
 * updateProgress moves the bar and replaces the message.
 */
class ProgressDialog : DialogFragment() {
    private var messageView: TextView? = null
    private var indicator: LinearProgressIndicator? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        val message = TextView(context)
        message.text = args.getString("message")
        val bar = LinearProgressIndicator(context)
        bar.isIndeterminate = args.getBoolean("is_indeterminate", true)
        bar.max = args.getInt("max_progress", 100)
        layout.addView(message)
        layout.addView(bar)
        messageView = message
        indicator = bar
        isCancelable = false
        return AlertDialog.Builder(context).setView(layout).create()
    }

    fun updateProgress(progress: Int, message: String) {
        indicator?.setProgressCompat(progress, true)
        messageView?.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messageView = null
        indicator = null
    }
}
