package unnamed;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.WebActivity;

/** Takes the WebActivity screenshot at the next draw, once, when the page has a size. */
public final class ScreenshotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final WebActivity activity;

    public ScreenshotPreDrawListener(WebActivity activity) {
        this.activity = activity;
    }

    public ScreenshotPreDrawListener(WebActivity activity, int kind) {
        this(activity);
    }

    @Override
    public boolean onPreDraw() {
        WebView webView = activity.binding.webView;
        webView.getViewTreeObserver().removeOnPreDrawListener(this);
        int height = webView.getHeight();
        int width = webView.getWidth();
        if (height == 0 || width == 0) {
            Snackbar.make(activity.binding.root, "Can't take screenshot please try again ...", Snackbar.LENGTH_SHORT).show();
        } else {
            MediaFileHelper.saveScreenshot(activity, ViewUtils.captureBitmap(webView, height, width));
        }
        return true;
    }
}
