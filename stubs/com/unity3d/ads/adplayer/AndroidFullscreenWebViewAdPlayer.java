// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.adplayer;
import kotlin.Unit;

public final class AndroidFullscreenWebViewAdPlayer {
    public static Object b(AndroidFullscreenWebViewAdPlayer player, Throwable cause) {
        return Unit.INSTANCE;
    }
}
