/** Stands for kotlin-reflect's JvmPrimitiveType: the eight JVM primitives with their descriptors. */
package unnamed;

public enum JvmPrimitiveKind {
    BOOLEAN("boolean", "Z"),
    CHAR("char", "C"),
    BYTE("byte", "B"),
    SHORT("short", "S"),
    INT("int", "I"),
    FLOAT("float", "F"),
    LONG("long", "J"),
    DOUBLE("double", "D");

    public final String javaKeywordName;
    public final String desc;

    JvmPrimitiveKind(String javaKeywordName, String desc) {
        this.javaKeywordName = javaKeywordName;
        this.desc = desc;
    }
}
