// Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever available.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    /** The stand-in has no mediation adapters. */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
