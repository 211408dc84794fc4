/*
 * Lets the user repeat a piece of text a chosen number of times and then copy or share the result,
 * with an adaptive banner for users who are not premium. onCreateView looks up the required views
 * and fills a binding by hand, and onViewCreated wires the ad, toolbar and buttons against that
 * binding. A repeat click validates the inputs, shows a progress dialog and launches a job that
 * builds the text on Dispatchers.Default and writes it to the result view. onDestroyView tears
 * down the shared state, which is the binding, dialog, banner and job, and cancels the job before
 * it clears the binding.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zendabex.clone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextRepeaterFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTextRepeaterBinding? = null
    /**
     * Throws NullPointerException if read outside that window, so callbacks that may run late
     * check _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels shares this PremiumViewModel instance with the host activity.
     */
    private val viewModel: PremiumViewModel by activityViewModels()
    /**
     * Set by showProgressDialog and cleared when the repeat job ends or when the view is
     * destroyed.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Non-null once a banner has been added; showBanner uses it so the banner is added only once.
     */
    var adView: AdView? = null
    /**
     * Each repeat click overwrites this, so only the most recent job is referenced for
     * cancellation.
     */
    private var repeatJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val inflate = inflater.inflate(R.layout.fragment_text_repeater, container, false)
        val adContainer = inflate.findViewById<LinearLayout>(R.id.adContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.adContainer)))
        inflate.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.appBarLayout)))
        val buttonRepeat = inflate.findViewById<MaterialButton>(R.id.buttonRepeat)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.buttonRepeat)))
        inflate.findViewById<CardView>(R.id.cardViewInputs)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.cardViewInputs)))
        inflate.findViewById<CardView>(R.id.cardViewResult)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.cardViewResult)))
        val editTextInput = inflate.findViewById<TextInputEditText>(R.id.editTextInput)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.editTextInput)))
        val editTextRepeatCount = inflate.findViewById<TextInputEditText>(R.id.editTextRepeatCount)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.editTextRepeatCount)))
        inflate.findViewById<TextInputLayout>(R.id.textInputLayoutCount)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.textInputLayoutCount)))
        inflate.findViewById<TextInputLayout>(R.id.textInputLayoutText)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.textInputLayoutText)))
        val textViewResult = inflate.findViewById<TextView>(R.id.textViewResult)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.textViewResult)))
        val toolbar = inflate.findViewById<Toolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.toolbar)))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val constraintLayout = inflate as ConstraintLayout
        // Only the six views used later are copied into the binding.
        val viewBinding = FragmentTextRepeaterBinding()
        viewBinding.adContainer = adContainer
        viewBinding.buttonRepeat = buttonRepeat
        viewBinding.editTextInput = editTextInput
        viewBinding.editTextRepeatCount = editTextRepeatCount
        viewBinding.textViewResult = textViewResult
        viewBinding.toolbar = toolbar
        _binding = viewBinding
        return constraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Premium users never get an ad request or a banner.
        if (!viewModel.isPremium) {
            val adContainer = binding.adContainer as LinearLayout
            // When the container is not yet attached, the ad request waits for the attach
            // callback.
            if (adContainer.isAttachedToWindow) {
                val context = adContainer.context
                // Only the second callback adds the banner; the first does nothing.
                AdManager.showAdWithCallbacks(context, {}, { showBanner(adContainer) })
            } else {
                adContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself so a later re-attach does not request
                        // another ad.
                        adContainer.removeOnAttachStateChangeListener(this)
                        AdManager.showAdWithCallbacks(adContainer.context, {}, { showBanner(adContainer) })
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }

        val toolbar = binding.toolbar as Toolbar
        toolbar.setNavigationOnClickListener {
            // Navigation is handed to the back dispatcher, so registered back callbacks still run.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) {
            // The tint is skipped when the toolbar has no navigation icon.
            navigationIcon.setTint(toolbar.context.getColor(R.color.text_color))
        }

        (binding.buttonRepeat as MaterialButton).setOnClickListener {
            val input = (binding.editTextInput as TextInputEditText).text.toString()
            // toIntOrNull gives null for non-numeric text or values beyond Int range, e.g. "abc"
            // or "99999999999".
            val count = (binding.editTextRepeatCount as TextInputEditText).text.toString().toIntOrNull()

            // Rejects empty text, an unparsable count and counts of zero or less before any dialog
            // or job starts.
            if (input.isEmpty() || count == null || count <= 0) {
                Toast.makeText(this@TextRepeaterFragment.requireContext(), "Please enter valid input and count", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The dialog is shown before launching so that the job's end can dismiss it.
            showProgressDialog()

            // The view lifecycle scope cancels this job when the view is destroyed.
            repeatJob = viewLifecycleOwner.lifecycleScope.launch {
                val result = try {
                    // With lineBreaks 1, copies are separated by one newline, e.g. "ab" with a
                    // count of 3 gives "ab\nab\nab".
                    generateRepeatedText(input, count, 1)
                } catch (e: OutOfMemoryError) {
                    null
                }
                if (result != null) {
                    (binding.textViewResult as TextView).text = result
                } else {
                    Toast.makeText(this@TextRepeaterFragment.requireContext(), "Repeat count is too large", Toast.LENGTH_SHORT).show()
                }
                // The dialog is dismissed only after the result or the message is shown.
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
        view.findViewById<View>(R.id.buttonCopy).setOnClickListener {
            // The result text is read on the main thread at click time and handed to
            // CoroutineTask, which is launched on Dispatchers.Default in the view lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default, block = CoroutineTask((binding.textViewResult as TextView).text.toString(), this, null, 20) as suspend CoroutineScope.() -> Unit)
        }
        view.findViewById<View>(R.id.buttonShare).setOnClickListener {
            // Shares the current result as plain text through a chooser titled with
            // R.string.share.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (binding.textViewResult as TextView).text.toString())
            startActivity(Intent.createChooser(send, getString(R.string.share)))
        }
    }

    /** Adds the banner once, while the fragment still has its view. */
    private fun showBanner(adContainer: LinearLayout) {
        // Returns if a banner exists or if the view is gone, so a callback arriving after
        // onDestroyView creates nothing.
        if (adView != null || _binding == null) return
        val banner = AdView(requireContext())
        banner.setAdUnitId(AdConfig.ADMOB_BANNER_ID)
        // The width comes from getAdSize, which measures the current window.
        banner.setAdSize(getAdSize())
        banner.loadAd(AdRequest.Builder().build())
        adView = banner
        // Clears the container first so the banner is its only child.
        adContainer.removeAllViews()
        adContainer.addView(banner)
    }

    /** Called while a long text is built: shows how far it got in the progress dialog. */
    fun updateProgress(progress: Int, message: String) {
        // The null-aware call does nothing before a dialog is shown or after it is dismissed.
        progressDialog?.updateProgress(progress, message)
    }

    fun getAdSize(): AdSize {
        val displayMetrics = resources.displayMetrics
        // API 30 and above reads the window bounds; older versions use the display width in
        // pixels.
        val width = if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().windowManager.currentWindowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }
        // Pixels are converted to dp and truncated, e.g. 1080 px at a density of 2.75 gives 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), (width / displayMetrics.density).toInt())
    }

    override fun onDestroyView() {
        // The job is cancelled first so it cannot reach the binding after the binding is set to
        // null below.
        val job = repeatJob
        if (job != null) {
            job.cancel(null)
        }
        // Destroying the banner releases its resources; clearing adView lets a new view add a
        // fresh banner.
        adView?.destroy()
        adView = null

        val dialog = progressDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        progressDialog = null
        // The binding is cleared before super.onDestroyView, which ends the window in which
        // binding may be read.
        _binding = null
        super.onDestroyView()
    }

    private fun showProgressDialog() {
        val dialog = ProgressDialog().apply {
            arguments = Bundle().apply {
                putString("message", "Generating repeated text...")
                // A determinate dialog with a maximum of 100 is requested through its arguments.
                putInt("max_progress", 100)
                putBoolean("is_indeterminate", false)
            }
        }
        progressDialog = dialog
        // childFragmentManager ties the dialog to this fragment's lifecycle.
        dialog.show(childFragmentManager, "progress_dialog")
    }

    /**
     * Repeats the text the given number of times off the main thread.
     * @param text The text to repeat
     * @param repeatCount Number of times to repeat
     * @param lineBreaks Line breaks between repetitions
     */
    private suspend fun generateRepeatedText(text: String, repeatCount: Int, lineBreaks: Int): String =
        withContext(Dispatchers.Default) {
            // The whole result is built in memory, so a large count can raise the OutOfMemoryError
            // caught by the caller.
            val builder = StringBuilder()
            for (index in 0 until repeatCount) {
                builder.append(text)
                // A separator goes only between copies, never after the last one; a count of 1
                // returns the text alone.
                if (index < repeatCount - 1) {
                    builder.append("\n".repeat(lineBreaks))
                }
            }
            builder.toString()
        }
}
