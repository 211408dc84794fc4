// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.baseview;
import android.view.View;

public class ComponentLinearLayout {
    public static void a(ComponentLinearLayout component, View view) {
    }
}
