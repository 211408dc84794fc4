// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.baseview.cusview;
import android.view.View;

public class MoreOfferContainerView {
    public static void b(MoreOfferContainerView container) {
    }

    public static void c(MoreOfferContainerView container, View view) {
    }
}
