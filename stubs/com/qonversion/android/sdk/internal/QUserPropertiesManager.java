// Stand-in for the Qonversion SDK (not served here): only the members the app calls.
package com.qonversion.android.sdk.internal;

public final class QUserPropertiesManager {
    public static void a(QUserPropertiesManager manager) {
    }
}
