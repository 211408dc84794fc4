package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/** Page-side helpers of the web cloners: run a script, set the page's viewport meta tag. */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static void runScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    /**
     * Sets the content of the page's viewport meta tag, adding the tag when the page has none. The
     * first call keeps the page's own viewport for window.__zendabexRestoreViewport().
     */
    public static void setViewport(WebView webView, String content) {
        runScript(webView, "(function(){var m=document.querySelector('meta[name=\"viewport\"]');"
                + "if(!window.__zendabexRestoreViewport){var orig=m?m.getAttribute('content'):null;"
                + "window.__zendabexRestoreViewport=function(){var v=document.querySelector('meta[name=\"viewport\"]');"
                + "if(v){if(orig===null)v.remove();else v.setAttribute('content',orig);}};}"
                + "if(!m){m=document.createElement('meta');m.name='viewport';document.head.appendChild(m);}"
                + "m.setAttribute('content'," + JSONObject.quote(content) + ");})();");
    }

    /**
     * Puts the page state reporter in the page: on DOM changes (at most twice a second) it reports
     * the login state and layout size to ZendaBexPage.onPageState, tagged with loadCount.
     */
    public static void applyTo(WebView webView, int loadCount) {
        runScript(webView, "(function(token){if(window.__zbReporter===token)return;window.__zbReporter=token;var last='',timer=0;"
                + "function state(){if(document.querySelector('#side,[data-testid=\"chat-list\"]'))return 'logged_in';"
                + "if(document.querySelector('canvas[aria-label],[data-ref]'))return 'logged_out';return 'loading';}"
                + "function report(){timer=0;if(window.__zbReporter!==token||!window.ZendaBexPage)return;var d=document.documentElement,"
                + "s=state(),w=d.scrollWidth,h=d.scrollHeight,z=window.visualViewport?window.visualViewport.scale:1,k=s+w+'x'+h+'@'+z;"
                + "if(k===last)return;last=k;ZendaBexPage.onPageState(token,s,w,h,z);}"
                + "function schedule(){if(!timer)timer=setTimeout(report,500);}"
                + "new MutationObserver(schedule).observe(document.documentElement,{childList:true,subtree:true});"
                + "window.addEventListener('resize',schedule);report();})(" + loadCount + ");");
    }
}
