// Stand-in for the Unity Ads SDK (not served here): only the members the app calls.
package com.unity3d.ads.core.domain;
import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class CleanUpWhenOpportunityExpires {
    public static Object a(Job job, Throwable cause) {
        return Unit.INSTANCE;
    }
}
