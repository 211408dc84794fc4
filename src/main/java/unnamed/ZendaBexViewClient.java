/*
 * WebView client for WebActivity that adjusts page layout on phones, resets scrolling, and handles
 * navigation and one load error. On non-tablet devices it injects a style element through a
 * javascript: URL, both when a page starts and when it becomes visible, and after loading it
 * scrolls to the top. A specific error code opens a non-cancelable dialog that prompts the user to
 * update the WebView provider. URL routing chooses between rerunning the activity's setup, default
 * handling, loading in the same view, and an external VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import com.zendabex.clone.R;
import com.zendabex.clone.WebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ZendaBexViewClient extends WebViewClientCompat {

    /**
     * Activity used for resources, the page title, setupWebView, dialogs and starting intents.
     */
    public final WebActivity activity;

    public ZendaBexViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        // Calling getClass on a parameter acts as a null check: a null argument throws
        // NullPointerException before any work is done.
        webView.getClass();
        str.getClass();
        super.onPageCommitVisible(webView, str);
        // Tablets keep the page's own layout; the R.bool.isTablet resource decides this per device
        // configuration.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        // The script adds a style rule that lets the fourth child of .two flex to 100vmin and lets
        // .two overflow; the try/catch keeps script errors from reaching the page.
        String str2 = "javascript:(function(){  try { var css = '.two > div:nth-child(4){flex: 1 0 100vmin;}.two{overflow:visible}'," +
                "    head = document.head || document.getElementsByTagName('head')[0]," +
                "    style = document.createElement('style');head.appendChild(style);style.type = 'text/css';if (style.styleSheet){" +
                "  style.styleSheet.cssText = css;} else {  style.appendChild(document.createTextNode(css));}} catch(err) { }})()";
        webView.loadUrl(str2);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (webView != null) {
            // Scroll back to the top once loading finishes; a null view is skipped.
            webView.scrollTo(0, 0);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The same injection is also run at page start; each run appends another identical style
        // element.
        if (activity.getResources().getBoolean(R.bool.isTablet) || view == null) return;
        String javascript = "javascript:(function(){  try { var css = '.two > div:nth-child(4){flex: 1 0 100vmin;}.two{overflow:visible}'," +
                "    head = document.head || document.getElementsByTagName('head')[0],   style = document.createElement('style');" +
                "head.appendChild(style);style.type = 'text/css';if (style.styleSheet){  style.styleSheet.cssText = css;}" +
                " else {  style.appendChild(document.createTextNode(css));}} catch(err) { }})()";
        view.loadUrl(javascript);
    }

    @Override // androidx.webkit.WebViewClientCompat
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        view.getClass();
        request.getClass();
        error.getClass();
        super.onReceivedError(view, request, error);
        // getErrorCode can only be called when the provider supports this feature, so the check
        // avoids an unsupported-operation failure on older WebView versions.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
            // Only error code -12 opens the update prompt; every other error gets only the default
            // handling above.
            if (error.getErrorCode() == -12) {
                WebActivity activity = this.activity;
                PackageInfo pkgInfo = WebViewPackages.getWebViewPackage(activity);
                String packageName = (pkgInfo != null) ? pkgInfo.packageName : null;
                String fallbackVersion;
                // The store link is built from the installed WebView provider's package name; if
                // that package cannot be found, a fixed store URL for the system WebView is used
                // instead.
                if (packageName != null) {
                    fallbackVersion = ProtoErrors.concat("https://play.google.com/store/apps/details?id=", packageName, "");
                } else {
                    fallbackVersion = "https://play.google.com/store/apps/details?id=com.google.android.webview&hl=en&gl=us";
                }
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0)
                        .setTitle("Update WebView");
                builder.params.message = "Attention! ZendaBex may not work properly unless you update your webview. Please take a moment to update it now to ensure uninterrupted access. Thank you for your prompt attention to this matter.";
                builder.setPositiveButton("Update", new OpenStoreListener(fallbackVersion, activity));
                builder.setNegativeButton("No", new DialogButtonListener(activity, 0));
                // Made non-cancelable, so the dialog closes only through its Update or No buttons.
                builder.params.cancelable = false;
                builder.show();
            }
        }
    }

    @Override // androidx.webkit.WebViewClientCompat
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String URL = "https://www.whatsapp.com/";
        WebActivity activity = this.activity;
        view.getClass();
        request.getClass();
        try {
            Uri u = request.getUrl();
            u.getClass();
            // An exact match on the home URL reruns the activity's WebView setup instead of
            // navigating, and the load is reported as handled.
            if (Intrinsics.areEqual(u.toString(), URL)) {
                int requestCode = WebActivity.NO_REQUEST_CODE;
                activity.setupWebView();
                return true;
            }
            // Links on the web client host get default handling, so the WebView loads them
            // normally.
            if (Intrinsics.areEqual(u.getHost(), "web.whatsapp.com")) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            // While the activity's title is not "ZendaBex", other links load in this same view;
            // once the title matches, they open through an external VIEW intent.
            if (!Intrinsics.areEqual(activity.pageTitle, "ZendaBex")) {
                view.loadUrl(u.toString());
                return true;
            }
            activity.startActivity(new Intent("android.intent.action.VIEW", u));
            return true;
        } catch (Exception unused) {
            Toast.makeText(activity, "No Activity found to handle Intent", Toast.LENGTH_LONG).show();
            return true;
        }
    }
}
