/*
 * Turns images into stored barcodes: the gallery button picks an image, and the scan button asks
 * the host BarcodeScanActivity to open the camera. A picked uri is decoded into a Bitmap and
 * passed to the ML Kit barcode scanner, whose asynchronous result is handed on. saveBarcodes
 * stores each barcode through BarcodeScanViewModel as a ScannedItem. onAttach requires the host to
 * be a BarcodeScanActivity, and the scanner client is created on first use and closed in
 * onDestroy.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import unnamed.InputImage
import com.zendabex.clone.R
import com.zendabex.clone.barcodescanner.BarcodeScanActivity
import com.zendabex.clone.barcodescanner.model.ScannedItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BarcodeScanFragment : Fragment() {
    @JvmField
    var binding: BarcodeScannerBinding? = null
    /**
     * Set in onAttach; the scan button reaches the camera only through this reference.
     */
    @JvmField
    var activity: BarcodeScanActivity? = null
    /**
     * Registered as a field initializer, during construction, which meets the rule that result
     * launchers be registered before the fragment is STARTED.
     */
    @JvmField
    val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        scanImageUri(uri)
    }
    private val viewModel: BarcodeScanViewModel by viewModels()

    /**
     * The ML Kit client is built on first access, by a scan or by the close in onDestroy.
     */
    private val barcodeScanner by lazy {
        BarcodeScanning.getClient()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_barcode_scanner, container, false)
        // Id of the first required child that is missing, reported if lookup fails
        var id = R.id.btnGallery
        val btnGallery = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnGallery)
        // Found in order btnGallery, then btnScan; id names the first one missing.
        if (btnGallery != null) {
            id = R.id.btnScan
            val btnScan = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnScan)
            if (btnScan != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                val layout = view as ConstraintLayout
                binding = BarcodeScannerBinding(layout, btnGallery, btnScan)
                return layout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any host other than BarcodeScanActivity fails here, and the ClassCastException is
            // rethrown with a message naming the context.
            activity = (context as BarcodeScanActivity)
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement retryConnectionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnGallery.setOnClickListener {
            imagePickerLauncher.launch("image/*")
        }

        binding!!.btnScan.setOnClickListener {
            // Does nothing if the host reference is null.
            activity?.openCamera()
        }
    }

    fun scanImageUri(uri: Uri?) {
        // A null uri, as when the picker is cancelled, does nothing. Decode errors are printed and
        // shown as a toast.
        uri?.let {
            try {
                // On API 28 and above, the software allocator is forced because a hardware-backed
                // bitmap's pixels cannot be read from CPU code.
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(requireActivity().contentResolver, uri)
                    ) { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }
                } else {
                    // Older versions use the deprecated MediaStore bitmap loader.
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.getBitmap(
                        requireActivity().contentResolver,
                        uri
                    )
                }
                scanBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                // isAdded guards requireContext, which throws once the fragment is detached.
                if (isAdded) Toast.makeText(requireContext(), "Could not read image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun scanBitmap(bitmap: Bitmap) {
        // Rotation 0 means the bitmap is treated as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)

        // process runs asynchronously, so both listeners may fire after the fragment has left;
        // hence the isAdded check on failure.
        barcodeScanner.process(image)
            .addOnSuccessListener { barcodes -> CallbackDispatcher(this, 4).invoke(barcodes) }
            .addOnFailureListener {
                it.printStackTrace()
                if (isAdded) Toast.makeText(requireContext(), "Barcode scan failed", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Each detected barcode is inserted as its own ScannedItem. A null rawValue is stored as an
     * empty string, and no barcodes only shows a toast.
     */
    fun saveBarcodes(barcodes: List<Barcode>) {
        if (barcodes.isEmpty()) {
            if (isAdded) Toast.makeText(requireContext(), "No barcode found", Toast.LENGTH_SHORT).show()
            return
        }
        // Time and date are formatted per barcode in the default locale, using a 12-hour clock
        // with an AM/PM marker and a short day-month-year form.
        barcodes.forEach { barcode ->
            viewModel.insert(
                ScannedItem(
                    0,
                    barcode.rawValue ?: "",
                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date()),
                    SimpleDateFormat("dd-MMM-yy", Locale.getDefault()).format(Date())
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the scanner client, which stays alive across view re-creation until the fragment
        // is destroyed.
        barcodeScanner.close()
    }
}
