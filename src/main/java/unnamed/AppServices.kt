package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.MobileAds

/**
 * The app's ad services: the consent state and the ads SDK start. No consent form is available
 * (no consent SDK is on the class path), so gathering consent starts the ads SDK and then allows
 * ad requests for the rest of the process.
 */
class AppServices private constructor() {
    @JvmField val delegate = AdConsent()

    fun canRequestAds() = delegate.canRequestAds()

    fun gatherConsent(activity: Activity, application: Application, onDone: () -> Unit) {
        // The application starts the ads SDK (CallbackDispatcher kind 22) and runs this once it is up.
        CallbackDispatcher(application, 22).invoke(object : Function0<Unit> {
            override fun invoke() {
                delegate.granted = true
                onDone()
            }
        })
    }

    companion object {
        @Volatile private var instance: AppServices? = null

        @JvmStatic
        fun getInstance(context: Context): AppServices =
            instance ?: synchronized(this) { instance ?: AppServices().also { instance = it } }

        fun getSharedInstance(context: Context) = getInstance(context)
    }
}

/** Whether ads may be requested; set once consent was gathered. */
class AdConsent {
    @Volatile var granted = false

    fun canRequestAds() = granted
}
