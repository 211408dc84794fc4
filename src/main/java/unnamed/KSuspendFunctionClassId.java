/*
 * Shared class id naming KSuspendFunction within BuiltinPackages.REFLECT, built through the
 * ClassIdBase constructor.
 */
package unnamed;

public final class KSuspendFunctionClassId extends ClassIdBase {

    public static final KSuspendFunctionClassId INSTANCE = new KSuspendFunctionClassId(BuiltinPackages.REFLECT, "KSuspendFunction");

    public KSuspendFunctionClassId(ItemKey packageFqName, String relativeClassName) {
        super(packageFqName, relativeClassName);
    }
}
