/*
 * Shows a generated receipt image in a bottom sheet and lets the user share it. onCreateView looks
 * up five child views and keeps them in binding. onViewCreated first renders a loading state, then
 * draws the image off the main thread and renders a ready state carrying its Uri. The ready state
 * turns on the controls and attaches click listeners that hold that state. Sharing sends a PNG
 * with a caption chosen by surface and records an event. binding is set in onCreateView and
 * cleared in onDestroyView, so renderState only works between those two calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.zendabex.clone.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareReceiptBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only after onCreateView succeeds and before onDestroyView; renderState dereferences
     * it with !!, so calling renderState outside that window fails.
     */
    @JvmField
    var binding: BottomSheetShareReceiptBinding? = null

    fun close() = dismiss()

    /**
     * Each lazy is computed on its first value read and then reused for the life of this fragment
     * instance; stateLazy feeds the image drawing only.
     */
    @JvmField
    val stateLazy = lazy(LazyInitializer2(this, 0))

    /**
     * The surface read here drives the analytics surface field, the caption label and the caption
     * choice, so all three always agree.
     */
    @JvmField
    val surfaceLazy = lazy(LazyInitializer2(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_share_receipt, container, false)
        // Tracks the view currently being looked up, for the error message below
        var missingId = R.id.btn_share
        // Lookups are nested so that missingId holds the first view not found; for example, if
        // btn_share and btn_share_whats_app exist but iv_receipt does not, missingId ends at
        // R.id.iv_receipt.
        val shareButton = ViewBindings.findChildViewById(view, R.id.btn_share) as MaterialButton?
        if (shareButton != null) {
            missingId = R.id.btn_share_whats_app
            val whatsAppButton = ViewBindings.findChildViewById(view, R.id.btn_share_whats_app) as MaterialButton?
            if (whatsAppButton != null) {
                missingId = R.id.iv_receipt
                val receiptImage = ViewBindings.findChildViewById(view, R.id.iv_receipt) as ImageView?
                if (receiptImage != null) {
                    missingId = R.id.progress_indicator
                    val progressIndicator =
                        ViewBindings.findChildViewById(view, R.id.progress_indicator) as CircularProgressIndicator?
                    if (progressIndicator != null) {
                        missingId = R.id.tv_copy_text
                        val copyText = ViewBindings.findChildViewById(view, R.id.tv_copy_text) as TextView?
                        if (copyText != null) {
                            // The layout root must be a LinearLayout, otherwise this cast throws
                            // ClassCastException.
                            val linearLayout = view as LinearLayout
                            binding = BottomSheetShareReceiptBinding(
                                linearLayout,
                                shareButton,
                                whatsAppButton,
                                receiptImage,
                                progressIndicator,
                                copyText,
                            )
                            return linearLayout
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; getResourceName turns the
        // numeric id into a readable name for the message.
        ExceptionHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering loading first keeps all three controls disabled until the image Uri exists, so
        // no click can happen without a Uri.
        renderState(LoadingState)
        // lifecycleScope resumes on the main thread; withContext moves only the drawing to
        // Dispatchers.IO and returns its result here, where it is cast to Uri.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val drawCard = ReceiptImageCoroutine(requireContext(), stateLazy.value, surfaceLazy.value, null, 2)
                as suspend CoroutineScope.() -> Any?
            renderState(ReadyState(withContext(Dispatchers.IO, drawCard) as Uri))
        }
    }

    /**
     * Only the ready branch attaches listeners, so any listener that exists always has a Uri to
     * share.
     */
    fun renderState(state: ShareState) {
        if (state is LoadingState) {
            (binding!!.progressIndicator as CircularProgressIndicator).visibility = View.VISIBLE
            (binding!!.ivReceipt as ImageView).visibility = View.GONE
            (binding!!.btnShare as MaterialButton).isEnabled = false
            (binding!!.btnShareWhatsApp as MaterialButton).isEnabled = false
            (binding!!.tvCopyText as TextView).isEnabled = false
        } else if (state is ReadyState) {
            (binding!!.progressIndicator as CircularProgressIndicator).visibility = View.GONE
            (binding!!.ivReceipt as ImageView).visibility = View.VISIBLE
            (binding!!.ivReceipt as ImageView).setImageURI(state.uri)
            (binding!!.btnShare as MaterialButton).isEnabled = true
            (binding!!.btnShareWhatsApp as MaterialButton).isEnabled = true
            (binding!!.tvCopyText as TextView).isEnabled = true

            (binding!!.btnShare as MaterialButton).setOnClickListener(ShareClickListener(this, state, 0))
            (binding!!.btnShareWhatsApp as MaterialButton).setOnClickListener(ShareClickListener(this, state, 1))

            (binding!!.tvCopyText as TextView).setOnClickListener(ClickDispatcher2(this, 3))
        } else {
            // Reached only for a ShareState that is neither LoadingState nor ReadyState.
            ErrorReporter.noWhenBranchMatched()
        }
    }

    /**
     * The event bundle always carries three strings: surface, the given target, and the
     * per-install id.
     */
    fun logShareEvent(target: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString("surface", (surfaceLazy.value as ShareSurface).value)
        bundle.putString("target", target)

        // Anonymous share id, created once per install and reused for every share event
        val prefs = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        var sid = prefs.getString("referral_share_id", null)
        // On the first call nothing is stored, so a new UUID is made and saved; the KTX edit block
        // applies it asynchronously, and later calls read it back.
        if (sid == null) {
            sid = UUID.randomUUID().toString()
            prefs.edit { putString("referral_share_id", sid) }
        }
        bundle.putString("sid", sid)

        firebaseAnalytics.a(bundle, "share_card_shared")
    }

    fun shareImage(uri: Uri?) {
        val shareIntent = Intent("android.intent.action.SEND")
        // The uri is passed through unchanged, even when it is null.
        shareIntent.setType("image/png")
        shareIntent.putExtra("android.intent.extra.STREAM", uri)
        shareIntent.putExtra("android.intent.extra.TEXT", buildShareCaption())

        // The receiving app needs this grant to read a content Uri it does not own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The event is recorded before the chooser opens, so it counts even when the user backs
        // out of the chooser.
        logShareEvent("general")
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
    }

    fun buildShareCaption(): String? {
        // The label is computed once and passed as the single format argument of whichever caption
        // string is chosen.
        val surfaceLabel = ShareSurfaceLabels.label(requireContext(), surfaceLazy.value as ShareSurface)

        // Surface ordinals: 0 recovered, 1 secret, 2 invite
        return when ((surfaceLazy.value as ShareSurface).ordinal) {
            0 -> getString(R.string.share_caption_recovered, surfaceLabel)
            1 -> getString(R.string.share_caption_secret, surfaceLabel)
            2 -> getString(R.string.share_caption_invite, surfaceLabel)
            else -> {
                ErrorReporter.noWhenBranchMatched()
                return null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping binding here releases the destroyed
        // views; any later renderState call would fail on binding!!.
        this.binding = null
    }
}
