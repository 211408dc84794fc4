package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.zendabex.clone.WebActivity;
import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

import java.util.List;

/**
 * Chrome client of the web screens, by owner kind: 0 BaseWebCloner, 1 WebActivity, 2 ZendaBexActivity.
 * It shows load progress, opens the file chooser and answers camera/microphone requests.
 */
public final class WebClonerChromeClient extends WebChromeClient {
    /** App-open ads stay away while the file chooser is open (cleared when it returns). */
    private static final long CHOOSER_AD_PAUSE_MS = 10 * 60 * 1000L;
    private final Activity owner;
    private final int kind;

    public WebClonerChromeClient(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar bar;
        if (kind == 1) {
            ActivityWebBinding binding = ((WebActivity) owner).binding;
            bar = binding != null ? binding.pbLoading : null;
        } else {
            ActivityViews views = kind == 0 ? ((BaseWebCloner) owner).views : ((ZendaBexActivity) owner).binding;
            bar = views != null ? views.progressBar : null;
        }
        if (bar != null) {
            bar.setProgress(newProgress);
            bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        AdCooldown.pausedUntil = System.currentTimeMillis() + CHOOSER_AD_PAUSE_MS;
        try {
            if (kind == 1) {
                WebActivity activity = (WebActivity) owner;
                if (activity.filePathCallback != null) {
                    activity.filePathCallback.onReceiveValue(null);
                }
                activity.filePathCallback = filePathCallback;
                activity.fileChooserPending = true;
                String[] types = fileChooserParams.getAcceptTypes();
                activity.permissionLauncher.launch(types.length > 0 && types[0].contains("/") ? types[0] : "*/*");
            } else if (kind == 0) {
                BaseWebCloner cloner = (BaseWebCloner) owner;
                if (cloner.filePathCallback != null) {
                    cloner.filePathCallback.onReceiveValue(null);
                }
                cloner.filePathCallback = filePathCallback;
                cloner.launcher.launch(fileChooserParams.createIntent());
            } else {
                ZendaBexActivity activity = (ZendaBexActivity) owner;
                if (activity.filePathCallback != null) {
                    activity.filePathCallback.onReceiveValue(null);
                }
                activity.filePathCallback = filePathCallback;
                activity.filePickerLauncher.launch(fileChooserParams.createIntent());
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AdCooldown.pausedUntil = 0L;
            if (kind == 1) {
                ((WebActivity) owner).filePathCallback = null;
            } else if (kind == 0) {
                ((BaseWebCloner) owner).filePathCallback = null;
            } else {
                ((ZendaBexActivity) owner).filePathCallback = null;
            }
            filePathCallback.onReceiveValue(null);
            return false;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (kind == 1) {
            requestForWebActivity((WebActivity) owner, request);
            return;
        }
        ClientHost host = (ClientHost) owner;
        List<String> missing = PermissionUtils.missingPermissions(request.getResources(), host::hasPermission);
        // While the system is asking for an earlier request, a new one is denied and the earlier stays pending.
        boolean awaiting = kind == 0 ? ((BaseWebCloner) owner).getAwaitingPermission() : ((ZendaBexActivity) owner).getAwaitingPermissionResult();
        if (awaiting && !missing.isEmpty()) {
            request.deny();
            return;
        }
        if (kind == 0) {
            BaseWebCloner cloner = (BaseWebCloner) owner;
            if (missing.isEmpty()) {
                cloner.handlePermissionRequest(request);
                return;
            }
            cloner.pendingPermissionRequest = request;
            cloner.setAwaitingPermission(true);
        } else {
            ZendaBexActivity activity = (ZendaBexActivity) owner;
            if (missing.isEmpty()) {
                activity.grantPermissions(request);
                return;
            }
            activity.pendingPermissionRequest = request;
            activity.setAwaitingPermissionResult(true);
        }
        ActivityCompat.requestPermissions(owner, missing.toArray(new String[0]), 2233);
    }

    /** WebActivity asks with its own codes: 201 camera, 202 microphone, 203 both. */
    private static void requestForWebActivity(WebActivity activity, PermissionRequest request) {
        List<String> missing = PermissionUtils.missingPermissions(request.getResources(), activity::hasPermission);
        if (missing.isEmpty()) {
            request.grant(request.getResources());
            return;
        }
        activity.pendingPermissionRequest = request;
        int code = missing.size() == 2 ? 203 : missing.contains(android.Manifest.permission.CAMERA) ? 201 : 202;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), code);
    }
}
