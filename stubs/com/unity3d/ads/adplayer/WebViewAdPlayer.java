// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.adplayer;
import kotlin.Unit;

import com.unity3d.services.ads.offerwall.OfferwallEvent;

public final class WebViewAdPlayer {
    public static Object f(OfferwallEvent event) {
        return Unit.INSTANCE;
    }
}
