// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public final class SdkProperties {
    public static void e(InitializationListener listener) {
    }
}
