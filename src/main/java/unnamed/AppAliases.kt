package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton

// Names the Kotlin files use for library types.
typealias HostActivity = ClientHost
typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
typealias PreferenceContext = BaseActivity
typealias InputImage = com.google.mlkit.vision.common.InputImage

fun AppMissingBinding(
    btnCancel: MaterialButton, btnInstall: MaterialButton, ivAppIcon: ImageView, root: LinearLayout,
    tvAppName: TextView, tvMessage: TextView,
) = AppMissingBinding(root, btnCancel, btnInstall, ivAppIcon, tvAppName, tvMessage)

/** Prompt texts for weak biometrics with a negative button (build() checks both texts). */
fun PromptInfo(title: CharSequence, negativeText: CharSequence): BiometricPrompt.PromptInfo =
    BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(negativeText).build()

fun com.google.android.gms.ads.interstitial.InterstitialAd.setCallback(callback: com.google.android.gms.ads.FullScreenContentCallback) {
    fullScreenContentCallback = callback
}

fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

/** Throws the NullPointerException of a binding whose required view is missing. */
fun failWithMessage(message: String) {
    throw NullPointerException(message)
}

fun Context.showToast(message: String?, duration: Int, defaults: Int) = MediaHelpers.showToast(this, message, duration, defaults)
