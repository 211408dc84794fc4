package unnamed;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zendabex.clone.R;

/** Views of activity_web_client, the WhatsApp Web screen (ZendaBexActivity and the multi web profiles). */
public final class ActivityViews {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final FrameLayout webContainer;
    public final WebView webView;
    public final FrameLayout armingOverlay;
    public final LinearLayout controls;
    public final LinearLayout errorLayout;
    public final MaterialButton retryButton;
    public final FrameLayout fragmentContainer;
    public final FrameLayout frame;
    public final LinearLayout bottomBar;
    public final FrameLayout overlayContainer;

    private ActivityViews(ConstraintLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.appBar);
        toolbar = root.findViewById(R.id.toolbar);
        progressBar = root.findViewById(R.id.progressBar);
        webContainer = root.findViewById(R.id.webContainer);
        webView = root.findViewById(R.id.webView);
        armingOverlay = root.findViewById(R.id.armingOverlay);
        controls = root.findViewById(R.id.controls);
        errorLayout = root.findViewById(R.id.errorLayout);
        retryButton = root.findViewById(R.id.retryButton);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        frame = webContainer;
        bottomBar = controls;
        overlayContainer = fragmentContainer;
    }

    public static ActivityViews inflate(LayoutInflater inflater) {
        return new ActivityViews((ConstraintLayout) inflater.inflate(R.layout.activity_web_client, null, false));
    }
}
