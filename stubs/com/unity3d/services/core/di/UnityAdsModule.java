// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.services.core.di;
import kotlin.Unit;

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;

public final class UnityAdsModule {
    public static Object b(DiagnosticEventRepository repository, Throwable cause) {
        return Unit.INSTANCE;
    }
}
