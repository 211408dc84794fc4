package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** logEvent with the bundle first, as the app's calls pass it. */
fun FirebaseAnalytics.a(params: Bundle?, name: String) = logEvent(name, params)
