package unnamed;

import android.app.Application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;

// Runs the given action once the ads SDK reports that its initialization is complete.
public final class InitListener implements OnInitializationCompleteListener {
    public final Application application;
    public final Function0 action;

    public InitListener(Application application, Function0 action) {
        this.application = application;
        this.action = action;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        this.action.invoke();
    }
}
