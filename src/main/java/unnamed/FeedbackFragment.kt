/*
 * Shows a feedback form whose submit button is enabled only after a category chip is chosen and at
 * least six trimmed characters of detail are typed. A picked image is shown in a preview card. The
 * binding exists only between onCreateView and onDestroyView, and every listener wired in
 * onViewCreated reads it through binding. Picked images go from the btnCamera click through
 * imagePickerLauncher into selectedBitmap and the preview. When pendingSuccess is set, onResume
 * turns it into one success sheet that finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {

    private var _binding: FeedbackScreenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    val binding: FeedbackScreenBinding get() = _binding!!

    @JvmField
    var selectedBitmap: Bitmap? = null
    @JvmField
    var imageLabel: TextView? = null
    @JvmField
    var pendingSuccess = false // Track if success sheet should open on resume

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FeedbackScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while the
        // fragment itself stays alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Show the success sheet once after returning to this screen
        if (pendingSuccess) {
            // Cleared before the sheet is shown, so a later resume does not open the sheet a
            // second time.
            pendingSuccess = false
            val onFinished = {
                requireActivity().finish()
            }
            val sheet = FeedbackSuccessSheet()
            sheet.onFinished = onFinished
            sheet.show(childFragmentManager, "FeedbackSuccessSheet")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts disabled because no chip is selected yet; updateSubmitState takes over from the
        // first chip click or text change.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.alpha = 0.5f

        // Clears only the image; imageLabel is left as it is, so the submit state does not change.
        binding.btnRemoveImage.setOnClickListener {
            selectedBitmap = null
            binding.imagePreview.setImageDrawable(null)
            binding.imagePreview.visibility = View.GONE
            binding.imagePreviewCard.visibility = View.GONE
        }
        binding.btnCamera.setOnClickListener {
            imagePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }

        binding.btnSubmit.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "Sending Feedback to Developers.. Please Wait..",
                Toast.LENGTH_SHORT
            ).show()
            ImagePickClickListener(this, 3).onClick(it)
        }

        // Close / back → open exit confirm
        binding.btnBack.setOnClickListener {
            FeedbackExitSheet {
                requireActivity().finish()
            }.show(childFragmentManager, "FeedbackExitSheet")
        }

        val chipLogin = binding.chipLogin
        val chipLogout = binding.chipLogout
        val chipDownload = binding.chipDownload
        val chipAds = binding.chipAds
        val chipOthers = binding.chipOthers

        // Gives single-choice behaviour: each click resets every chip's selected state so only the
        // clicked chip stays selected, and that chip is stored in imageLabel for
        // updateSubmitState.
        listOf<TextView>(chipLogin, chipLogout, chipDownload, chipAds, chipOthers).forEach { chip ->
            chip.setOnClickListener { clicked ->
                listOf<TextView>(
                    binding.chipLogin,
                    binding.chipLogout,
                    binding.chipDownload,
                    binding.chipAds,
                    binding.chipOthers
                ).forEach { c ->
                    c.isSelected = (c == clicked)
                }
                imageLabel = clicked as TextView
                updateSubmitState()
            }
        }

        binding.etDetails.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateSubmitState()
            }
        })
    }

    fun updateSubmitState() {
        val imageSelected = imageLabel != null
        // For example, "  hello " trims to 5 characters and keeps submit disabled, while "hello!"
        // has 6 and passes.
        val detailsValid = binding.etDetails.text.toString().trim().length >= 6
        binding.btnSubmit.isEnabled = imageSelected && detailsValid
        binding.btnSubmit.alpha = if (binding.btnSubmit.isEnabled) 1f else 0.5f
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    @JvmField
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = result.data?.data
                if (uri != null) {
                    try {
                        val bitmap = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                            val source = ImageDecoder.createSource(requireContext().contentResolver, uri)
                            // Forces a software bitmap, because the default allocator may use
                            // hardware memory whose pixels cannot be read or drawn on a software
                            // canvas.
                            ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                            }
                        } else {
                            // ImageDecoder does not exist before API 28, so the older MediaStore
                            // call decodes the URI there.
                            @Suppress("DEPRECATION")
                            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                        }

                        selectedBitmap = bitmap

                        binding.imagePreview.setImageBitmap(bitmap)
                        binding.imagePreview.visibility = View.VISIBLE
                        binding.imagePreviewCard.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        // Any read or decode failure leaves the earlier selectedBitmap and preview
                        // unchanged.
                        Toast.makeText(context, "Failed to load image", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
}
