/** Stands for kotlin's KotlinClassHeader.Kind: the kind of a compiled Kotlin class file. */
package unnamed;

public enum ClassHeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
