// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.core.domain.events;
import kotlin.Unit;

public final class LifecycleEventObserver {
    public static Object a(LifecycleEventObserver observer, Throwable cause) {
        return Unit.INSTANCE;
    }
}
