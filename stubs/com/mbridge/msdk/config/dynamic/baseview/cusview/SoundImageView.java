// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.baseview.cusview;
import android.view.View;

public class SoundImageView {
    public static void a(SoundImageView imageView, View view) {
    }
}
