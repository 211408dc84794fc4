package unnamed;

import android.window.OnBackInvokedCallback;

import com.mbridge.msdk.config.activity.backdispatcher.BackPressListener;

/** Stands for the SDK's OnBackInvokedCallback that hands the back gesture to a back-press listener. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackPressListener listener;
    public final byte variant;

    public BackInvokedCallbackAdapter(BackPressListener listener, byte variant) {
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public void onBackInvoked() {
        listener.onBackPressed();
    }
}
