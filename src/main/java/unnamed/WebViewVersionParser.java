package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Chrome major version from a user agent ("Chrome/120.0...") or a WebView versionName ("120.0..."). */
public final class WebViewVersionParser {
    private static final Pattern CHROME = Pattern.compile("Chrome/(\\d+)");
    private static final Pattern LEADING = Pattern.compile("^(\\d+)\\.");

    private WebViewVersionParser() {
    }

    public static Integer parseChromeVersion(String text) {
        return parseMajorVersion(text);
    }

    public static Integer parseMajorVersion(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = CHROME.matcher(text);
        if (!matcher.find()) {
            matcher = LEADING.matcher(text.trim());
            if (!matcher.find()) {
                return null;
            }
        }
        try {
            return Integer.valueOf(matcher.group(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
