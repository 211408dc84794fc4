// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.baseview.webview;
import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView component, View view) {
    }
}
