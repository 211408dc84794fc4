package unnamed;

/** Stands for the compiler's string-concatenation helper: a prefix followed by a value. */
public final class Texts {
    public static String append(Object value, String prefix) {
        return prefix + value;
    }
}
