package unnamed;

import android.content.Context;
import com.google.firebase.FirebaseApp;

/** Start-up work of the application process. */
public final class StartupInitializer {
    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
