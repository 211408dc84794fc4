// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.services.core.di;

public final class ServiceProvider {
    public static Object D1(ServicesRegistry registry) {
        return null;
    }
}
