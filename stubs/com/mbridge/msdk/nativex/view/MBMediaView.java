// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.nativex.view;

public class MBMediaView {
}
