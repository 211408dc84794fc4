// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.core.data.datasource;
import kotlin.Unit;

public final class AndroidUnityBootConfigDataSource {
    public static Object a(String key, Object ref, String value) {
        return Unit.INSTANCE;
    }
}
