// Stand-in for the Qonversion SDK (not served here): only the members the app calls.
package com.qonversion.android.sdk.internal.logger;

public final class QExceptionManager {
    public static void a(QExceptionManager manager) {
    }
}
