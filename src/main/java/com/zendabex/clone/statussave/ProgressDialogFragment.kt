package com.zendabex.clone.statussave

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zendabex.clone.R

/** A non-cancelable progress dialog; arguments "message", "max_progress", "is_indeterminate". */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val view = layoutInflater.inflate(R.layout.dialog_progress, null)
        view.findViewById<ProgressBar>(R.id.progressBar).apply {
            isIndeterminate = args.getBoolean("is_indeterminate", true)
            max = args.getInt("max_progress", 100)
        }
        view.findViewById<TextView>(R.id.tvMessage).text = args.getString("message")
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }
}
