package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Old name of PackageUtils. */
public final class WebViewPackages {
    public static PackageInfo getWebViewPackage(Context context) {
        return PackageUtils.getWebViewPackage(context);
    }
}
