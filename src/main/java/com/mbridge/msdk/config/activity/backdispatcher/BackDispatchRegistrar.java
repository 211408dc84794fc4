package com.mbridge.msdk.config.activity.backdispatcher;

import android.os.Build;
import android.view.Window;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import unnamed.BackInvokedCallbackAdapter;

public class BackDispatchRegistrar {
    OnBackInvokedCallback callback;

    public void register(Window window, BackPressListener listener) {
        // OnBackInvokedDispatcher exists only from API 33, so older devices and null arguments
        // skip registration silently.
        if(Build.VERSION.SDK_INT >= 33 && window != null && listener != null) {
            try {
                this.callback = new BackInvokedCallbackAdapter(listener, (byte) 4);
                OnBackInvokedDispatcher dispatcher = window.getOnBackInvokedDispatcher();
                // Priority 0 is the platform default priority.
                dispatcher.registerOnBackInvokedCallback(0, this.callback);
            } catch(Throwable t) {
            }

        }
    }

    public void unregister(Window window) {
        if(Build.VERSION.SDK_INT >= 33 && window != null) {
            try {
                OnBackInvokedDispatcher dispatcher = window.getOnBackInvokedDispatcher();
                // Removes only the callback kept by the latest register call; any failure is
                // swallowed.
                dispatcher.unregisterOnBackInvokedCallback(this.callback);
                this.callback = null;
            } catch(Throwable t) {
            }

        }
    }
}
