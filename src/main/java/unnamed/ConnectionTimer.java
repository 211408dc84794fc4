package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.webkit.ScriptHandler;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Incognito controller. A document-start script makes WhatsApp Web see the page as hidden and
 * unfocused while incognito is on, so it sends no read receipts (hidden tab) and no online
 * presence (no focus). The page reports which hooks took; without a report within 25 s of a load
 * the controller turns UNAVAILABLE.
 */
public final class ConnectionTimer {
    public static final Coverage DEFAULT_COVERAGE = Coverage.NONE;
    public static final Coverage DEFAULT_PRESENCE = DEFAULT_COVERAGE;
    static final String HOOK_SCRIPT = "(function(){if(window.__zbIncognito)return;var on=%s,receipts=false,presence=false,D=Document.prototype;"
            + "try{var hd=Object.getOwnPropertyDescriptor(D,'hidden'),vd=Object.getOwnPropertyDescriptor(D,'visibilityState');"
            + "Object.defineProperty(D,'hidden',{configurable:true,get:function(){return on||hd.get.call(this);}});"
            + "Object.defineProperty(D,'visibilityState',{configurable:true,get:function(){return on?'hidden':vd.get.call(this);}});"
            + "window.addEventListener('visibilitychange',function(e){if(on)e.stopImmediatePropagation();},true);receipts=true;}catch(e){}"
            + "try{var hf=D.hasFocus;D.hasFocus=function(){return on?false:hf.call(this);};"
            + "window.addEventListener('focus',function(e){if(on&&e.target===window)e.stopImmediatePropagation();},true);presence=true;}catch(e){}"
            + "window.__zbIncognito=function(v){var was=on;on=!!v;if(was&&!on){document.dispatchEvent(new Event('visibilitychange'));window.dispatchEvent(new Event('focus'));}};"
            + "function report(){if(window.ZendaBexIncognito)ZendaBexIncognito.onHooked(receipts,presence);}"
            + "if(document.readyState==='loading')document.addEventListener('DOMContentLoaded',report);else report();})();";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TimeoutTask timeoutTask = new TimeoutTask(this);
    public ClonerState state = ClonerState.UNAVAILABLE;
    /** Every hook took in the current page. */
    public boolean isHooked;
    public Coverage coverage = DEFAULT_COVERAGE;
    private final Function1 listener;
    private WebView webView;
    private ScriptHandler script;
    private boolean enabled;

    public ConnectionTimer(Function1 listener) {
        this.listener = listener;
    }

    /** Returns false when this WebView cannot run document-start scripts. */
    public boolean attach(WebView view) {
        try {
            if (!WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                return false;
            }
        } catch (RuntimeException e) {
            // A WebView provider that cannot report its features counts as unsupported.
            return false;
        }
        webView = view;
        view.addJavascriptInterface(new HookReport(), "ZendaBexIncognito");
        install();
        setState(ClonerState.ARMING);
        handler.postDelayed(timeoutTask, 25000L);
        return true;
    }

    private void install() {
        if (script != null) {
            script.remove();
        }
        script = WebViewCompat.addDocumentStartJavaScript(webView, String.format(HOOK_SCRIPT, enabled), Collections.singleton("https://web.whatsapp.com"));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (webView != null) {
            install();
            arm(enabled);
        }
    }

    /** Switches the hooks of the loaded page on or off. */
    public void arm(boolean on) {
        if (webView != null) {
            webView.evaluateJavascript("window.__zbIncognito&&window.__zbIncognito(" + on + ")", null);
        }
    }

    /** A new page starts: its hooks must report again. */
    public void reset() {
        handler.removeCallbacks(timeoutTask);
        isHooked = false;
        coverage = DEFAULT_COVERAGE;
        if (webView != null) {
            setState(ClonerState.ARMING);
            handler.postDelayed(timeoutTask, 25000L);
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        cancel();
        if (script != null) {
            script.remove();
            script = null;
        }
        webView = null;
    }

    void onTimeout() {
        if (state == ClonerState.ARMING) {
            setState(ClonerState.UNAVAILABLE);
        }
    }

    void onHooked(boolean receipts, boolean presence) {
        if (webView == null) {
            return;
        }
        handler.removeCallbacks(timeoutTask);
        coverage = Coverage.of(receipts, presence);
        isHooked = coverage.isComplete();
        arm(enabled);
        setState(receipts || presence ? ClonerState.READY : ClonerState.UNAVAILABLE);
    }

    private void setState(ClonerState newState) {
        state = newState;
        listener.invoke(newState);
    }

    final class HookReport {
        @JavascriptInterface
        public void onHooked(boolean receipts, boolean presence) {
            handler.post(() -> ConnectionTimer.this.onHooked(receipts, presence));
        }
    }
}
