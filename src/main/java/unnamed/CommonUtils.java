package unnamed;

import java.util.Map;

/** Read-only copies of encoder property maps. */
public final class CommonUtils {
    public static Map readOnlyCopy(Map map) {
        return OptionMaps.build(map);
    }
}
