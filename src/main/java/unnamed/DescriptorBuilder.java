package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds firebase-encoders field properties (see OptionMaps). */
public final class DescriptorBuilder {
    public static HashMap message(Class key, Object option) {
        return OptionMaps.entry(key, option);
    }

    public static FieldTag field(Map map, int tag) {
        return OptionMaps.indexed(map, tag);
    }

    public static Map build(Map map) {
        return OptionMaps.build(map);
    }
}
