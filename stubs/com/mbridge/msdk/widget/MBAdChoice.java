// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.widget;

public class MBAdChoice {
}
