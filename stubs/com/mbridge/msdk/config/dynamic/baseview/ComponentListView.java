// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.dynamic.baseview;
import android.view.View;

public class ComponentListView {
    public static void a(ComponentListView component, View view) {
    }
}
