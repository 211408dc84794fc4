// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.services.ads;

import com.unity3d.ads.core.domain.InternalLoadListener;

public final class UnityAdsImplementation {
    public static void a(InternalLoadListener listener) {
    }
}
