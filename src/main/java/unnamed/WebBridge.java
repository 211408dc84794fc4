/*
 * Bundles a WebView with the interface name, origin and BridgeHandler used to bridge it, plus a
 * callback map and a pending-call list that both start empty.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebBridge {
    public final BridgeHandler bridge;
    public final HashMap callbacks = new HashMap();
    public final String interfaceName;
    public final String origin;
    public final ArrayList pendingCalls = new ArrayList();
    public final WebView webView;

    public WebBridge(BridgeOwner owner, WebView webView, String interfaceName, String origin, BridgeHandler bridge) {
        this.webView = webView;
        this.bridge = bridge;
        this.interfaceName = interfaceName;
        this.origin = origin;
    }
}
