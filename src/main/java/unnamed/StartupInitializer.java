package unnamed;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;
import com.zendabex.clone.R;

/** Start-up work of the application process. */
public final class StartupInitializer {
    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
        // Push tags (premium, used_*) go to OneSignal. It sends nothing until the user's consent is
        // given, which nothing in this build asks for, so the tags stay on the device.
        OneSignal.setConsentRequired(true);
        OneSignal.initWithContext(context, context.getString(R.string.onesignal_app_id));
    }
}
