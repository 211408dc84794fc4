/** Stands for kotlin-reflect's JvmType.Primitive: a JVM type that is one primitive. */
package unnamed;

public final class PrimitiveJvmType extends PrimitiveTypeConstants {
    public final JvmPrimitiveKind kind;

    public PrimitiveJvmType(JvmPrimitiveKind kind) {
        this.kind = kind;
    }
}
