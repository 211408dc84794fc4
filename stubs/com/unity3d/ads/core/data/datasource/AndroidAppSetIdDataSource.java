// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.core.data.datasource;
import kotlin.Unit;

public final class AndroidAppSetIdDataSource {
    public static Object b(AndroidAppSetIdDataSource source, Object result) {
        return Unit.INSTANCE;
    }
}
