// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.utils.image;
import android.view.View;

import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;

public final class c {
    public static void b(ComponentImageView imageView, View view) {
    }
}
