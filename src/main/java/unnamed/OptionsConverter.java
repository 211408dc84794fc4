package unnamed;

/** Turns detector options into their logged form. */
public final class OptionsConverter {
    public static String convert(Object options) {
        return options == null ? null : options.toString();
    }
}
