/** Stands for kotlin-reflect's ClassId: a package name and a class name relative to it. */
package unnamed;

public class ClassIdBase {
    public final ItemKey packageFqName;
    public final String relativeClassName;

    public ClassIdBase(ItemKey packageFqName, String relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    /** The name as kotlin-reflect writes it, e.g. "kotlin/reflect/KSuspendFunction". */
    @Override
    public String toString() {
        String pkg = packageFqName.fqName.replace('.', '/');
        return pkg.isEmpty() ? relativeClassName : pkg + "/" + relativeClassName;
    }
}
