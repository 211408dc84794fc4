// Stand-in for the Qonversion SDK (not served here): only the members the app calls.
package com.qonversion.android.sdk.internal.billing;


import kotlin.jvm.functions.Function1;

public final class QonversionBillingService {
    public static void b(Function1 onConnected) {
    }
}
