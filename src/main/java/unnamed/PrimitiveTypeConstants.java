/*
 * Builds one shared descriptor object for each of the eight JVM primitive kinds, boolean through
 * double, once when the class loads. Callers can reuse these instances instead of making new ones,
 * and every subclass gets its text form from the shared type formatter.
 */
package unnamed;

public abstract class PrimitiveTypeConstants
{
    public static final PrimitiveJvmType booleanDesc = new PrimitiveJvmType(JvmPrimitiveKind.BOOLEAN);
    public static final PrimitiveJvmType charDesc = new PrimitiveJvmType(JvmPrimitiveKind.CHAR);
    public static final PrimitiveJvmType byteDesc = new PrimitiveJvmType(JvmPrimitiveKind.BYTE);
    public static final PrimitiveJvmType shortDesc = new PrimitiveJvmType(JvmPrimitiveKind.SHORT);
    public static final PrimitiveJvmType intDesc = new PrimitiveJvmType(JvmPrimitiveKind.INT);
    public static final PrimitiveJvmType floatDesc = new PrimitiveJvmType(JvmPrimitiveKind.FLOAT);
    public static final PrimitiveJvmType longDesc = new PrimitiveJvmType(JvmPrimitiveKind.LONG);
    public static final PrimitiveJvmType doubleDesc = new PrimitiveJvmType(JvmPrimitiveKind.DOUBLE);
    /**
     * The formatter receives this object and decides the text form itself.
     */
    @Override
    public final String toString()
    {
        return JvmTypeFormatter.format(this);
    }
}
