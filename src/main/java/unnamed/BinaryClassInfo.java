/** Stands for kotlin-reflect's ReflectKotlinClass: a Kotlin class file and its header. */
package unnamed;

public final class BinaryClassInfo {
    public final ClassHeaderInfo header;

    public BinaryClassInfo(ClassHeaderInfo header) {
        this.header = header;
    }
}
