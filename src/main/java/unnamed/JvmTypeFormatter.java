/** Stands for kotlin-reflect's JvmTypeFactory.toString: the descriptor of a JVM type. */
package unnamed;

public final class JvmTypeFormatter {
    private JvmTypeFormatter() {
    }

    public static String format(PrimitiveTypeConstants type) {
        if (type instanceof PrimitiveJvmType) {
            return ((PrimitiveJvmType) type).kind.desc;
        }
        return type.getClass().getName();
    }
}
