/*
 * Shows a bottom sheet holding two buttons. onCreateView builds the binding, and onViewCreated
 * wires the button clicks. An optional callback runs whenever the sheet is dismissed. The binding
 * is only set between onCreateView and onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.zendabex.clone.R

class AppReviewDialogFragment : BottomSheetDialogFragment() {
    var binding: DialogAppReviewBinding? = null

    var firstCallback: SwitchCallable? = null
    var secondCallback: SwitchCallable? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_app_review, container, false)
        // Holds the ID currently being looked up, btnLoveIt first and then btnMaybeLater, so the
        // error report names the button that was missing.
        var identity = R.id.btnLoveIt
        val s = SharedUtils.findChildViewById(view, R.id.btnLoveIt) as MaterialButton?
        if (s != null) {
            identity = R.id.btnMaybeLater
            val s1 = SharedUtils.findChildViewById(view, R.id.btnMaybeLater) as MaterialButton?
            if (s1 != null) {
                // The inflated root is cast to LinearLayout, and the binding is built only when
                // both buttons were found.
                val layout = view as LinearLayout
                binding = DialogAppReviewBinding(layout, s, s1)
                return layout
            }
        }
        // Reached when either button is absent; returning null leaves binding unset.
        ErrorReporter2.report("Missing required view with ID: " + view.resources.getResourceName(identity))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment keeps no view references after its view is destroyed.
        binding = null
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires onCreateView to have set the binding; the non-null assertion throws otherwise.
        val binding = binding!!

        // Both buttons share one listener class, told apart by the index 0 or 1.
        binding.btnLoveIt.setOnClickListener(ReviewButtonListener(this, 0))

        binding.btnMaybeLater.setOnClickListener(ReviewButtonListener(this, 1))
    }

    fun dismissDialog() = dismiss()
}
