// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    /** No splash ad is ever loaded here, so nothing is shown. */
    public void show(ViewGroup group) {
    }
}
