package unnamed;

import android.net.Uri;

/**
 * Claims the ads SDK's internal "gmsg" message URLs so a web view never loads them. The ads SDK is a
 * stand-in here, so claimed messages have no handler.
 */
public final class UrlInterceptor {
    public static boolean intercept(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "gmsg".equalsIgnoreCase(scheme);
    }
}
