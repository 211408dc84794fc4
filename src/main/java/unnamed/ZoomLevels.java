package unnamed;

import java.util.Arrays;
import java.util.List;

/** WebView text zoom steps (percent, label); the menu cycles through them. 100 must stay listed. */
public final class ZoomLevels {
    private static final List<ArgPair> LEVELS = Arrays.asList(
            new ArgPair(75, "Small"),
            new ArgPair(100, "Normal"),
            new ArgPair(115, "Large"),
            new ArgPair(130, "Larger"),
            new ArgPair(150, "Largest"));

    private ZoomLevels() {
    }

    public static List<ArgPair> levels() {
        return LEVELS;
    }

    public static List<ArgPair> getLevels() {
        return LEVELS;
    }
}
