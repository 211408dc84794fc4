package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.webkit.WebViewCompat;

/** The installed WebView provider package. */
public final class PackageUtils {
    public static PackageInfo getWebViewPackage(Context context) {
        return WebViewCompat.getCurrentWebViewPackage(context);
    }
}
