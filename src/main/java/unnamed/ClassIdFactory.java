package unnamed;

public final class ClassIdFactory {
    /** The id of a top-level class: its qualified name with '/' between the parts. */
    public static String topLevel(ItemKey fqName) {
        return fqName.fqName.replace('.', '/');
    }
}
