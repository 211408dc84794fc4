package unnamed;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendabex.clone.R;

/** Views of activity_web (WebActivity). */
public final class ActivityWebBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final ProgressBar pbLoading;
    public final WebView webView;
    public final FrameLayout adContainer;
    public final AdViewPair nativeAdView;

    private ActivityWebBinding(ConstraintLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        pbLoading = root.findViewById(R.id.pbLoading);
        webView = root.findViewById(R.id.webView);
        adContainer = root.findViewById(R.id.adContainer);
        nativeAdView = new AdViewPair(root.findViewById(R.id.nativeAdView), root.findViewById(R.id.nativeAdView));
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return new ActivityWebBinding((ConstraintLayout) inflater.inflate(R.layout.activity_web, null, false));
    }
}
