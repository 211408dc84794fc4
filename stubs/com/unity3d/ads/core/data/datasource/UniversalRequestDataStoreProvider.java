// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.core.data.datasource;

public final class UniversalRequestDataStoreProvider {
    public static Object a(UniversalRequestDataStoreProvider provider) {
        return null;
    }

    public static Object b(Object request) {
        return null;
    }
}
