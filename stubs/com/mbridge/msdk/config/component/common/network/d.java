// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.component.common.network;

public class d {
    public void b() {
    }
}
