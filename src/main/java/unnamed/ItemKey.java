package unnamed;

/** A fully qualified name, e.g. "kotlin.jvm.JvmInline". */
public final class ItemKey {
    public final String fqName;

    public ItemKey(String fqName) {
        this.fqName = fqName;
    }
}
