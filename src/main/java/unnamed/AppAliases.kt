package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Names the Kotlin files use for library types.
typealias BaseApplication = Application
typealias AppLifecycleObserver = DefaultLifecycleObserver
typealias LifecycleHost = LifecycleOwner
typealias HostActivity = ClientHost
typealias ProcessLifecycle = ProcessLifecycleOwner
typealias BaseBottomSheetFragment = BottomSheetDialogFragment
typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
typealias BaseBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
typealias ThemedSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
typealias NoOpCallback = () -> Unit
typealias PreferenceContext = BaseActivity
typealias ScreenActivity = androidx.appcompat.app.AppCompatActivity
typealias LoadedInterstitialAd = com.google.android.gms.ads.interstitial.InterstitialAd
typealias InterstitialAdShower = com.google.android.gms.ads.interstitial.InterstitialAd
typealias LoadedNativeAd = com.google.android.gms.ads.nativead.NativeAd
typealias InputImage = com.google.mlkit.vision.common.InputImage

val ProcessLifecycleOwner.Companion.instance: LifecycleOwner get() = ProcessLifecycleOwner.get()
val LifecycleOwner.registry get() = lifecycle
val LifecycleOwner.jobScope get() = lifecycleScope
fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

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
