/*
 * Shows a bottom sheet telling the user that an app is not installed, with its name, icon and a
 * message, and buttons to install it from the Play Store or cancel. onCreate reads the package and
 * app names from the arguments. onCreateView builds the binding from the inflated layout, and
 * onViewCreated fills that binding and wires the clicks, so it depends on the binding already
 * being set. The show listener and onStart make the sheet open fully expanded and full width, on
 * transparent backgrounds.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat.getDrawable

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.zendabex.clone.R

class AppMissingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView only when every required view is found, and cleared in onDestroyView so
     * the views do not outlive their hierarchy.
     */
    @JvmField
    var binding: AppMissingBinding? = null
    @JvmField
    var packageName: String = ""
    @JvmField
    var appName: String = ""

    private object DialogShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomSheet = bottomSheetDialog?.findViewById<View>(com.zendabex.clone.R.id.design_bottom_sheet)
            val coordinatorLayout = bottomSheet?.parent as? CoordinatorLayout
            bottomSheet?.let {
                // Opens the sheet fully expanded; with skipCollapsed set, dragging it down hides
                // it instead of stopping at the collapsed height.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(it).skipCollapsed = true
                // Clearing the backgrounds of the sheet and its CoordinatorLayout lets the
                // layout's own background show; each step is skipped if the view is not found.
                it.background = getDrawable(it.context, android.R.color.transparent);
            }
            coordinatorLayout?.let {
                coordinatorLayout.background = ColorDrawable(Color.TRANSPARENT);
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener)
        return dialog
    }

    fun openAppStore() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start the view intent, for example when no app can handle the link,
            // ends in a toast instead of a crash.
            requireContext().showToast(getString(R.string.unable_to_open_app_store), 0, 60)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            packageName = it.getString("package_name") ?: ""
            // If arguments exist but lack app_name, the name falls back to WhatsApp; with no
            // arguments at all, both fields stay empty.
            appName = it.getString("app_name") ?: "WhatsApp"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_app_missing, container, false)
        // Id reported when one of the required views is absent from the layout
        var missingId = R.id.btn_cancel
        val btnCancel = findChildView(view, R.id.btn_cancel) as MaterialButton?
        if (btnCancel != null) {
            // missingId is moved forward before each lookup, so when a view turns out to be null
            // the error names exactly that view.
            missingId = R.id.btn_install
            val btnInstall = findChildView(view, R.id.btn_install) as MaterialButton?
            if (btnInstall != null) {
                missingId = R.id.iv_app_icon
                val ivAppIcon = findChildView(view, R.id.iv_app_icon) as ImageView?
                if (ivAppIcon != null) {
                    // The cast requires the layout's top view to be a LinearLayout.
                    val root = view as LinearLayout
                    missingId = R.id.tv_app_name
                    val tvAppName = findChildView(view, R.id.tv_app_name) as TextView?
                    if (tvAppName != null) {
                        missingId = R.id.tv_message
                        val tvMessage = findChildView(view, R.id.tv_message) as TextView?
                        if (tvMessage != null) {
                            binding = AppMissingBinding(
                                btnCancel = btnCancel,
                                btnInstall = btnInstall,
                                ivAppIcon = ivAppIcon,
                                root = root,
                                tvAppName = tvAppName,
                                tvMessage = tvMessage,
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the inflated view is then discarded and
        // null is returned.
        failWithMessage("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The sheet spans the full window width and takes only the height its content needs, and
        // the parent's background is cleared.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (view?.parent as View?)?.background = null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView having built the binding before it
        // returned a view.
        with(binding!!) {
            (tvAppName as TextView).text = appName
            (tvMessage as TextView).text =
                getString(
                    R.string.to_use_this_feature_you_need_to_have_installed_on_your_device,
                    appName
                )

            // Only com.whatsapp.w4b gets its own icon; any other package name, including an empty
            // one, shows the standard icon.
            val icon = when (packageName) {
                "com.whatsapp" -> R.mipmap.whatsapp_icon
                "com.whatsapp.w4b" -> R.mipmap.whatsapp_b_icon
                else -> R.mipmap.whatsapp_icon
            }
            (ivAppIcon as ImageView).setImageResource(icon)

            (btnInstall as MaterialButton).setOnClickListener {
                openAppStore()
                // The sheet is dismissed whether or not the store could be opened.
                dismiss()
            }
            (btnCancel as MaterialButton).setOnClickListener {
                dismiss()
            }
            (root as LinearLayout).setOnClickListener {
                // A tap anywhere on the root view also dismisses the sheet.
                dismiss()
            }
        }
    }
}
