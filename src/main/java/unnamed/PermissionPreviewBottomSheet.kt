package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendabex.clone.R

/**
 * Explains why a storage feature needs access before asking for it. On API 30+ "Allow" opens the
 * folder picker at the messenger's media folder and keeps the grant; below that the caller asks for
 * the storage permissions. Either way the parent gets the result "preview_accepted".
 */
class PermissionPreviewBottomSheet : BottomSheetDialogFragment() {

    private val folderPicker = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            requireContext().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            accept()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_permission_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(requireArguments().getInt("title_string_id", R.string.app_name))
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_message).text = getString(R.string.permission_preview_message, title)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_allow).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) folderPicker.launch(mediaFolderUri()) else accept()
        }
    }

    /** The media folder of the messenger that the feature's pref selects (0 = WhatsApp). */
    private fun mediaFolderUri(): Uri {
        val feature = FeatureInfo.entries.firstOrNull { it.featureName == arguments?.getString("feature_name") }
        val prefs = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val pkg = if (feature == null || prefs.getInt(feature.prefKey, 0) == 0) "com.whatsapp" else "com.whatsapp.w4b"
        return DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media/$pkg")
    }

    private fun accept() {
        parentFragmentManager.setFragmentResult("preview_accepted", bundleOf())
        dismiss()
    }
}
