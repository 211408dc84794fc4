/*
 * Shows a feedback confirmation as a bottom sheet that opens fully expanded and can only be closed
 * from code or by its OK button. OK dismisses the sheet and then runs the onFinished callback,
 * which is stored wrapped in a FeedbackSuccessSheetBinding.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.zendabex.clone.R

class FeedbackSuccessSheet : BottomSheetDialogFragment() {
    @JvmField
    var binding: FeedbackSuccessSheetBinding? = null

    /** Runs after OK closes the sheet. */
    var onFinished: (() -> Unit)?
        get() = binding?.let { it::invoke }
        set(value) {
            // Assigning null clears the binding, so OK then only dismisses.
            binding = value?.let { FeedbackSuccessSheetBinding(it) }
        }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    fun close() = dismiss()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast assumes the base dialog is a BottomSheetDialog. Any other type throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expanding on show makes the whole sheet visible without dragging.
            setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
            // Back and outside touches do not close the sheet; only OK or close() does.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_feedback_success_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btOk).setOnClickListener {
            // The sheet is dismissed before the callback runs.
            dismiss()
            onFinished?.invoke()
        }
    }
}
