// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever available.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Every load of the stand-in ends here: on the main thread, with a "no fill" error (code 3). */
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
