package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The page side of advanced mode: whether a chat is open (reported by the navigation script
 * through ChatJsBridge) and whether the navigation script is in the current page.
 */
public final class PageInterfaceHolder {
    public final WebView webView;
    public volatile boolean chatOpen;
    public volatile boolean injected;

    public PageInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    /** A new page is loading: nothing of the old page remains. */
    public void clear() {
        chatOpen = false;
        injected = false;
    }

    /** The navigation script starts on the conversation list. */
    public void beginInjection() {
        chatOpen = false;
    }

    public void endInjection() {
        injected = true;
    }

    /** Stops the observer of an earlier navigation script. */
    public void clearInjection() {
        webView.evaluateJavascript("window.whatsappObserver&&window.whatsappObserver.disconnect()", null);
        clear();
    }

    public void prepareLoginRefresh() {
        chatOpen = false;
    }

    /** After a login refresh the page has to get the navigation script again. */
    public void finishLoginRefresh() {
        injected = false;
    }

    public void injectCss(String css) {
        webView.evaluateJavascript("(function(){var s=document.createElement('style');s.textContent=" + JSONObject.quote(css) + ";document.head.appendChild(s);})()", null);
    }
}
