/*
 * Message builder over ProtoBase, plus static helpers that forward unchanged to OptionMaps. The
 * six (Class, Object) helpers all call OptionMaps.entry, the four (Map, int) helpers all call
 * OptionMaps.indexed, and the three Map helpers all call OptionMaps.build, so within a group the
 * names are interchangeable.
 */
package unnamed;

public final class ProtoBuilder extends ProtoBase {
    /**
     * Holds no state of its own; the default instance goes straight to the ProtoBase constructor.
     */
    public ProtoBuilder(ExceptionSource defaultInstance) {
        super(defaultInstance);
    }

    // Builders of firebase-encoders field properties used by the encoders' static blocks (see OptionMaps).
    public static java.util.HashMap mapOf(Class key, Object option) { return OptionMaps.entry(key, option); }
    public static java.util.HashMap annotate(Class key, Object option) { return OptionMaps.entry(key, option); }
    public static java.util.HashMap bind(Class key, Object option) { return OptionMaps.entry(key, option); }
    public static java.util.HashMap property(Class key, Object option) { return OptionMaps.entry(key, option); }
    public static java.util.HashMap describe(Class key, Object option) { return OptionMaps.entry(key, option); }
    public static java.util.HashMap withType(Class key, Object option) { return OptionMaps.entry(key, option); }
    /**
     * tag, withTag, nested and withNumber pass the map and number through with no checking of
     * their own.
     */
    public static FieldTag tag(java.util.Map map, int tag) { return OptionMaps.indexed(map, tag); }
    public static FieldTag withTag(java.util.Map map, int tag) { return OptionMaps.indexed(map, tag); }
    public static FieldTag nested(java.util.Map map, int tag) { return OptionMaps.indexed(map, tag); }
    public static FieldTag withNumber(java.util.Map map, int tag) { return OptionMaps.indexed(map, tag); }
    public static java.util.Map register(java.util.Map map) { return OptionMaps.build(map); }
    public static java.util.Map finish(java.util.Map map) { return OptionMaps.build(map); }
    public static java.util.Map build(java.util.Map map) { return OptionMaps.build(map); }
}
