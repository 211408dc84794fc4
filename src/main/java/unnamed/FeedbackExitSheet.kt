package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks before leaving the feedback form: "Leave" runs onLeave, "Stay" closes the sheet. */
class FeedbackExitSheet(private val onLeave: () -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetFeedbackExitBinding.inflate(inflater, container, false)
        binding.btnLeave.setOnClickListener {
            dismiss()
            onLeave()
        }
        binding.btnStay.setOnClickListener { dismiss() }
        return binding.root
    }
}
