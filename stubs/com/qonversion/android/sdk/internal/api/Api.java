// Stand-in for the Qonversion SDK (billing, not served here): the app only names the class.
package com.qonversion.android.sdk.internal.api;

public interface Api {
}
