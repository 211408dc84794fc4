package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zendabex.clone.WebActivity;

/**
 * Dialog buttons of the web screens: 0 closes the screen, 1 reloads the WebActivity page, 2 resets it
 * (cookies, storage and cache) and loads it again, 3 opens the WebView store page and closes the screen.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public DialogButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")));
                } catch (ActivityNotFoundException ignored) {
                }
                activity.finish();
                break;
            case 1:
                ((WebActivity) activity).binding.webView.reload();
                break;
            case 2: {
                WebView webView = ((WebActivity) activity).binding.webView;
                CookieManager.getInstance().removeAllCookies(null);
                WebStorage.getInstance().deleteAllData();
                webView.clearCache(true);
                webView.clearHistory();
                ((WebActivity) activity).setupWebView();
                break;
            }
            default:
                activity.finish();
        }
    }
}
