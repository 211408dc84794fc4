/*
 * Drives a WebView's page lifecycle for one owner screen, sending every callback through a switch
 * on kind: case 0 works on BaseWebCloner fields, and the default branch does the same steps on the
 * activity owner. Page start resets the owner's ConnectionTimer, counts the load, clears the page
 * interface and marks LOADING. Page finish re-posts the timeout while the timer is arming, arms
 * the timer and passes the load count to FragmentHelper. Load errors with code -12 go to the
 * owner's handleLoadError. Renderer loss tears down the WebView and either recreates or finishes
 * the owner, using the static RestartGuard.lastRestart that both kinds share, while URL routing
 * keeps the web client's own host in the WebView and hands other addresses to external apps.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import com.zendabex.clone.R;
import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * One client serves two owner types. Kind 0 casts owner to BaseWebCloner and any other kind casts
 * it to ZendaBexActivity, so a mismatched owner throws ClassCastException on the first callback.
 */
public final class WebClientWrapper extends WebViewClientCompat {

    public final byte kind;
    /**
     * Held as a ClientHost and cast to the concrete owner type inside each callback, so owner
     * fields are read fresh on every call.
     */
    public final ClientHost owner;

    public WebClientWrapper(ClientHost host, byte kind) {
        this.kind = kind;
        this.owner = host;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        // Calling getClass() on each argument throws NullPointerException when that argument is
        // null, before any owner work runs.
        webView.getClass();
        str.getClass();
        switch(kind) {
            case 0:
                super.onPageCommitVisible(webView, str);
                ((BaseWebCloner) owner).getResources().getBoolean(R.bool.isTablet);
                break;
            default:
                super.onPageCommitVisible(webView, str);
                ((ZendaBexActivity) owner).getResources().getBoolean(R.bool.isTablet);
                break;
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The default branch is listed before case 0, but switch order has no effect here: kind 0
        // always lands in case 0, and every other value lands in default.
        switch(kind) {
            default:
                super.onPageFinished(webView, str);
                ZendaBexActivity activity = (ZendaBexActivity) owner;
                ConnectionTimer connectionTimer = activity.connectionTimer;
                if (connectionTimer != null) {
                    TimeoutTask timeoutTask = connectionTimer.timeoutTask;
                    final Handler handler = connectionTimer.handler;
                    // Restart the timeout while the timer is still arming
                    if (connectionTimer.state == ClonerState.ARMING) {
                        // Removing the task before posting it leaves exactly one pending timeout
                        // on this handler, so each page that finishes while ARMING moves the
                        // deadline to 25000 ms (25 s) after that finish.
                        handler.removeCallbacks(timeoutTask);
                        handler.postDelayed(timeoutTask, 25000L);
                    }
                }
                // The hooks of the new page are switched on only while the screen is alive and
                // incognito is on.
                if (activity.isViewReady() && activity.incognitoEnabled) {
                    // Re-reads connectionTimer from the owner and null-checks it again, because
                    // onRenderProcessGone can set it to null.
                    ConnectionTimer timer = activity.connectionTimer;
                    if (timer != null) {
                        timer.arm(true);
                    }
                }
                // Only with non-tablet resources, and only while the owner is neither finishing
                // nor destroyed and the WebView is non-null, the current loadCount goes to
                // FragmentHelper.applyTo. onPageStarted increments that count once per start, so
                // each load passes a new number: for example, the third start from a count of 0
                // passes 3.
                boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
                if (!isTablet) {
                    boolean finishing = activity.isFinishing();
                    boolean destroyed = activity.isDestroyed();
                    if (!finishing && !destroyed && webView != null) {
                        FragmentHelper.applyTo(webView, activity.loadCount);
                    }
                }
                break;
            // Mirrors the default branch on BaseWebCloner fields, with isAlive() taking the place
            // of isViewReady() as the liveness check.
            case 0:
                super.onPageFinished(webView, str);
                BaseWebCloner cloner = (BaseWebCloner)owner;
                ConnectionTimer connectionTimer1 = cloner.connectionTimer;
                if (connectionTimer1 != null) {
                    TimeoutTask timeoutTask1 = connectionTimer1.timeoutTask;
                    final Handler handler1 = connectionTimer1.handler;
                    if (connectionTimer1.state == ClonerState.ARMING) {
                        handler1.removeCallbacks(timeoutTask1);
                        handler1.postDelayed(timeoutTask1, 25000L);
                    }
                }
                if (cloner.isAlive() && cloner.incognitoEnabled) {
                    ConnectionTimer timer1 = cloner.connectionTimer;
                    if (timer1 != null) {
                        timer1.arm(true);
                    }
                }
                boolean isTablet1 = cloner.getResources().getBoolean(R.bool.isTablet);
                if (!isTablet1) {
                    boolean isFinishing = cloner.isFinishing();
                    boolean isDestroyed = cloner.isDestroyed();
                    if (!isFinishing && !isDestroyed && webView != null) {
                        FragmentHelper.applyTo(webView, cloner.loadCount);
                    }
                }
                break;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch(kind) {
            default:
                super.onPageStarted(webView, str, bitmap);
                ZendaBexActivity activity = (ZendaBexActivity)owner;
                ConnectionTimer timer  = activity.connectionTimer;
                if (timer != null) {
                    timer.reset();
                }
                // loadCount goes up once per page start, and onPageFinished later passes this
                // value to FragmentHelper.applyTo to mark the current load.
                ++activity.loadCount;
                // The host interface is cleared and a new ViewportState replaces the old one, so
                // nothing from the previous page carries into the new load.
                activity.getHostInterface().clear();
                activity.loadState = LoadState.LOADING;
                activity.viewportState = new ViewportState();
                boolean isTablet2 = activity.getResources().getBoolean(R.bool.isTablet);
                break;
            case 0:
                super.onPageStarted(webView, str, bitmap);
                BaseWebCloner baseWebCloner = (BaseWebCloner)owner;
                ConnectionTimer timer1 = baseWebCloner.connectionTimer;
                if (timer1 != null) {
                    timer1.reset();
                }
                ++baseWebCloner.loadCount;
                // The cloner clears getPageInterface(), where the activity branch clears
                // getHostInterface().
                baseWebCloner.getPageInterface().clear();
                baseWebCloner.loadState = LoadState.LOADING;
                baseWebCloner.viewportState = new ViewportState();
                // Only the cloner injects its CSS, so the new page has to get it again.
                baseWebCloner.stylesInjected = false;
                boolean isTablet3 = baseWebCloner.getResources().getBoolean(R.bool.isTablet);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceErrorCompat errorInfo) {
        // Null-checks all three arguments through getClass() before any other step.
        webView.getClass();
        webResourceRequest.getClass();
        errorInfo.getClass();
        switch(kind) {
            default:
                super.onReceivedError(webView, webResourceRequest, errorInfo);

                // The error code is read only when the WebView reports the
                // WEB_RESOURCE_ERROR_GET_CODE feature; without that feature, only super's handling
                // runs.
                if(WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
                    int errorCode = errorInfo.getErrorCode();
                    // Only error code -12 reaches the owner's handleLoadError; every other code
                    // stops after super.
                    if (errorCode == -12) {
                        ZendaBexActivity activity = (ZendaBexActivity)owner;
                        int NO_FLAGS = ZendaBexActivity.NO_FLAGS;
                        activity.handleLoadError();
                    }
                }

                break;
            case 0:
                super.onReceivedError(webView, webResourceRequest, errorInfo);

                // Same feature check and -12 test as the default branch, but it calls
                // BaseWebCloner.handleLoadError.
                if(WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
                    int result = errorInfo.getErrorCode();
                    if (result == -12) {
                        BaseWebCloner cloner1 = (BaseWebCloner)owner;
                        int NO_FLAGS1 = BaseWebCloner.NO_FLAGS;
                        cloner1.handleLoadError();
                    }
                }
                break;
        }
    }

    @Override
    public final boolean onRenderProcessGone(final WebView webView, final RenderProcessGoneDetail renderProcessGoneDetail) {
        webView.getClass();
        renderProcessGoneDetail.getClass();
        // Every path returns true, which tells the platform that the renderer loss was handled and
        // lets the app keep running; the lost WebView is not reused and is destroyed below.
        switch(kind) {
            default:
                final ZendaBexActivity activity = (ZendaBexActivity)owner;
                final boolean crashed = renderProcessGoneDetail.didCrash();
                final int NO_FLAGS = ZendaBexActivity.NO_FLAGS;
                // rendererCrashed is set to true further down, so this guard runs the teardown at
                // most once while that flag stays set. The guard also does nothing when the owner
                // is not connected.
                if (!activity.isConnected() || activity.rendererCrashed) {
                    return true;
                }
                // Drops every pending callback and message on the owner's handler before the
                // teardown.
                activity.handler.removeCallbacksAndMessages(null);
                final ConnectionTimer connectionTimer = activity.connectionTimer;
                if (connectionTimer != null) {
                    connectionTimer.cancel();
                }
                // Once connectionTimer is null, the page callbacks above skip their timer steps,
                // since each of them null-checks it.
                activity.connectionTimer = null;
                activity.getHostInterface().clear();
                // The WebView is detached from its parent only when that parent is a ViewGroup,
                // and it is destroyed in either case.
                final ViewParent parent = webView.getParent();
                ViewGroup group;
                group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (group != null) {
                    group.removeView(webView);
                }
                webView.destroy();
                activity.rendererCrashed = true;
                final long currentTime = SystemClock.elapsedRealtime();
                // A second crash within 15 seconds finishes instead of recreating
                final boolean persist;
                // A lastRestart of 0 means no earlier loss was recorded. For example, with the
                // last loss at 100000 ms elapsed and this one at 110000, the gap of 10000 is under
                // 15000, so the owner finishes; at 120000 the gap is 20000, so the owner is
                // recreated.
                if (RestartGuard.lastRestart != 0L && currentTime - RestartGuard.lastRestart < 15000L) {
                    persist = true;
                } else {
                    persist = false;
                }
                // Stored in both outcomes, so the 15 s window always counts from the latest loss;
                // the field is static, so losses in either owner kind share it.
                RestartGuard.lastRestart = currentTime;
                if (!persist) {
                    activity.recreate();
                    return true;
                }
                // After a second quick loss, a toast is shown and the owner is closed instead of
                // recreated.
                MediaHelpers.showToast(activity, "WhatsApp Web stopped unexpectedly. Please open it again.", 1, 56);
                activity.finish();
                return true;
            case 0:
                // Applies the same guard, teardown and restart window as the default branch to
                // BaseWebCloner and its page interface.
                final BaseWebCloner cloner = (BaseWebCloner)owner;
                final boolean crashed2 = renderProcessGoneDetail.didCrash();
                final int NO_FLAGS2 = BaseWebCloner.NO_FLAGS;
                if (!cloner.isConnected() || cloner.rendererCrashed) {
                    return true;
                }
                cloner.handler.removeCallbacksAndMessages(null);
                final ConnectionTimer connectionTimer2 = cloner.connectionTimer;
                if (connectionTimer2 != null) {
                    connectionTimer2.cancel();
                }
                cloner.connectionTimer = null;
                cloner.getPageInterface().clear();
                final ViewParent parent2 = webView.getParent();
                ViewGroup group2;
                group2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                if (group2 != null) {
                    group2.removeView(webView);
                }
                webView.destroy();
                cloner.rendererCrashed = true;
                final long currentTime2 = SystemClock.elapsedRealtime();
                final boolean persist2;
                if (RestartGuard.lastRestart != 0L && currentTime2 - RestartGuard.lastRestart < 15000L) {
                    persist2 = true;
                } else {
                    persist2 = false;
                }
                RestartGuard.lastRestart = currentTime2;
                if (!persist2) {
                    cloner.recreate();
                    return true;
                }
                MediaHelpers.showToast(cloner, "WhatsApp Web stopped unexpectedly. Please open it again.", 1, 56);
                cloner.finish();
                return true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        // Returning true means the URL was handled here and the WebView does not load it;
        // returning false lets the WebView load it itself.
        switch(kind) {
            default:
                ZendaBexActivity activity = (ZendaBexActivity) owner;
                boolean flag = false;
                try {
                    Uri uri = webResourceRequest.getUrl();
                    uri.getClass();
                    String url = uri.toString();
                    url.getClass();
                    String homeUrl = "https://www.whatsapp.com/";
                    boolean isEqual = url.equals(homeUrl);
                    String homeUrl2 = "https://www.whatsapp.com/?";
                    // The site's home address, either exact or starting with the query form, is
                    // not loaded as given; the WebView instead loads the web client address with
                    // the default locale's language appended.
                    if (!isEqual && !PathHelper.matchesPrefix(url, homeUrl2, false)) {
                        String host = uri.getHost();
                        // Intrinsics.areEqual handles null, so a URI with no host counts as not
                        // equal and goes to an external app. The web client's own host returns
                        // false and loads in the WebView.
                        if (Intrinsics.areEqual(host, "web.whatsapp.com")) {
                            flag = false;
                        } else {
                            String action = "android.intent.action.VIEW";
                            // Any other address is opened through an ACTION_VIEW intent. If no app
                            // can take it, a toast is shown and false lets the WebView load the
                            // address.
                            Intent intent = new Intent(action, uri);
                            try {
                                activity.startActivity(intent);
                                flag = true;
                            } catch (ActivityNotFoundException exception) {
                                String message2 = "No app found to open this link";
                                MediaHelpers.showToast(activity, message2, 1, 56);
                                flag = false;
                            }
                        }
                    } else {
                        // The url variable is reused here to hold the language code that gets
                        // appended.
                        url = Locale.getDefault().getLanguage();
                        webView.loadUrl("https://web.whatsapp.com/" + url);
                        flag = true;
                    }
                } catch (Exception exception) {
                    String message = "No Activity found to handle Intent";
                    MediaHelpers.showToast(activity, message, 1, 56);
                    flag = false;
                }
                return flag;
            case 0:
                // Same routing as the default branch, using the cloner as the Context for
                // startActivity and for the toasts.
                Context contextThis = (BaseWebCloner)owner;
                boolean isTrueValue = false;
                try {
                    Uri uri2 = webResourceRequest.getUrl();
                    uri2.getClass();
                    String url2 = uri2.toString();
                    url2.getClass();
                    boolean flag2 = url2.equals("https://www.whatsapp.com/");
                    String homeUrl3 = "https://www.whatsapp.com/?";
                    if (!flag2 && !PathHelper.matchesPrefix(url2, homeUrl3, false)) {
                        String hostFiltered = uri2.getHost();
                        if (!Intrinsics.areEqual(hostFiltered, "web.whatsapp.com")) {
                            String actionViewPayload = "android.intent.action.VIEW";
                            Intent intent1 = new Intent(actionViewPayload, uri2);
                            try {
                                contextThis.startActivity(intent1);
                                isTrueValue = true;
                            } catch (ActivityNotFoundException exception) {
                                String messageNoApp = "No app found to open this link";
                                MediaHelpers.showToast(contextThis, messageNoApp, 1, 56);
                                isTrueValue = false;
                            }
                        } else {
                            isTrueValue = false;
                        }
                    } else {
                        String language = Locale.getDefault().getLanguage();
                        webView.loadUrl("https://web.whatsapp.com/" + language);
                        isTrueValue = true;
                    }
                } catch (Exception exception1) {
                    String messageNoActivity = "No Activity found to handle Intent";
                    MediaHelpers.showToast(contextThis, messageNoActivity, 1, 56);
                    isTrueValue = false;
                }
                return isTrueValue;
        }
    }
}
