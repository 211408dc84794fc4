/*
 * Wraps another WebViewClient and forwards each callback it overrides to that client unchanged,
 * except for URL-loading decisions. For those, the URL string first goes to
 * UrlInterceptor.intercept. If intercept returns true, the load is reported as handled and the
 * delegate never sees it; otherwise the delegate's answer is returned. Both the request-based and
 * String-based shouldOverrideUrlLoading overloads run the same check, so the interception applies
 * whichever one the WebView calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelegatingWebViewClient extends WebViewClient {
    /**
     * Receives every forwarded callback; it must be non-null, because no method checks it before
     * calling it.
     */
    public final WebViewClient delegate;

    public DelegatingWebViewClient(WebViewClient webViewClient) {
        this.delegate = webViewClient;
    }

    /**
     * Plain pass-through callbacks from here on add no behaviour of their own; any effect comes
     * from the delegate's implementations, including the base WebViewClient defaults where it does
     * not override them.
     */
    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        this.delegate.doUpdateVisitedHistory(webView, str, z);
    }

    @Override // android.webkit.WebViewClient
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        this.delegate.onFormResubmission(webView, message, message2);
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        this.delegate.onLoadResource(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        this.delegate.onPageCommitVisible(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        this.delegate.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.delegate.onPageStarted(webView, str, bitmap);
    }

    /**
     * The request object is handed on as is, so proceeding, ignoring or cancelling it is left
     * entirely to the delegate.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        this.delegate.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        this.delegate.onReceivedError(webView, i, str, str2);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        this.delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        this.delegate.onReceivedLoginRequest(webView, str, str2, str3);
    }

    /**
     * The handler is passed on untouched, so whether the load proceeds or is cancelled depends
     * only on the delegate.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * Returns the delegate's answer unchanged; under the WebViewClient contract, false means the
     * app is not handling the renderer loss.
     */
    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        return this.delegate.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override // android.webkit.WebViewClient
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        this.delegate.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
    }

    @Override // android.webkit.WebViewClient
    public final void onScaleChanged(WebView webView, float f, float f2) {
        this.delegate.onScaleChanged(webView, f, f2);
    }

    @Override // android.webkit.WebViewClient
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        this.delegate.onUnhandledKeyEvent(webView, keyEvent);
    }

    /**
     * A null result from the delegate lets the WebView fetch the resource itself, and a non-null
     * response is served in its place; resource requests are never run through UrlInterceptor.
     */
    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return this.delegate.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return this.delegate.shouldOverrideKeyEvent(webView, keyEvent);
    }

    /**
     * Each onReceivedError overload goes to the matching overload on the delegate, so the
     * delegate's own default wiring between the two decides whether both run.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.delegate.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The interceptor sees the full text of the request's Uri; returning true stops the
        // WebView from loading the URL, and the delegate is skipped entirely.
        if (UrlInterceptor.intercept(webResourceRequest.getUrl().toString())) {
            return true;
        }
        return this.delegate.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return this.delegate.shouldInterceptRequest(webView, str);
    }

    /**
     * Older String-based overload; it applies the same interception rule as the request-based one,
     * so neither path bypasses it.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (UrlInterceptor.intercept(str)) {
            return true;
        }
        return this.delegate.shouldOverrideUrlLoading(webView, str);
    }
}
