// Stand-in for the Google Mobile Ads SDK (not served here): it loads a plain test ad; nothing goes to a network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** A load that fails: on the main thread, with a "no fill" error (code 3). The stand-in's own loads don't use it. */
public final class LoadAdErrors {
    private LoadAdErrors() {
    }

    static void post(Consumer<LoadAdError> target) {
        new Handler(Looper.getMainLooper()).post(() -> target.accept(
                new LoadAdError(3, "No fill: ads come from a stand-in that has none", "com.google.android.gms.ads")));
    }

    public static void noFill(AdLoadCallback<?> callback) {
        post(callback::onAdFailedToLoad);
    }
}
