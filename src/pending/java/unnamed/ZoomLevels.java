package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/** WebView text zoom steps (percent, label); the menu cycles through them. 100 must stay listed. */
public final class ZoomLevels {
    private static final List<Pair<Integer, String>> LEVELS = Arrays.asList(
            new Pair<>(75, "Small"),
            new Pair<>(100, "Normal"),
            new Pair<>(115, "Large"),
            new Pair<>(130, "Larger"),
            new Pair<>(150, "Largest"));

    private ZoomLevels() {
    }

    public static List<Pair<Integer, String>> levels() {
        return LEVELS;
    }

    public static List<Pair<Integer, String>> getLevels() {
        return LEVELS;
    }
}
