/** Stands for kotlin's KotlinClassHeader: the kind of a class file and, for a multifile part, its facade name. */
package unnamed;

public final class ClassHeaderInfo {
    public final ClassHeaderKind kind;
    public final String multifileClassName;

    public ClassHeaderInfo(ClassHeaderKind kind, String multifileClassName) {
        this.kind = kind;
        this.multifileClassName = multifileClassName;
    }
}
