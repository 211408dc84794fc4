// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.baseview;
import android.view.View;

public class ComponentTextView {
    public static void a(ComponentTextView component, View view) {
    }
}
