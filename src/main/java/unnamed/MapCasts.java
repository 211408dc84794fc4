package unnamed;

import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;

/** Old name of kotlin's checked map cast. */
public final class MapCasts {
    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
