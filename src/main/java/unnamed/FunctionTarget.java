/*
 * Supplies two function-target checks that differ in which receivers of a CallTarget they require.
 * The kind byte picks the rule: kind 0 needs a dispatch receiver, while any other kind accepts a
 * dispatch or an extension receiver. Both constants carry a readable description that is passed to
 * TargetBase with a fixed second argument of 0.
 */
package unnamed;

public final class FunctionTarget extends TargetBase {
    public static final FunctionTarget MEMBER_FUNCTION;
    public static final FunctionTarget MEMBER_OR_EXTENSION_FUNCTION;
    public final byte kind;

    public FunctionTarget(String description, byte kind) {
        super(description, (byte) 0);
        this.kind = kind;
    }

    @Override
    public final boolean checkTarget(CallTarget target) {
        boolean result = true;
        switch (this.kind) {
            case 0:
                if (target.dispatchReceiver == null) {
                    result = false;
                    break;
                }
                break;
            default:
                return !(target.dispatchReceiver == null && target.extensionReceiver == null);
        }
        return result;
    }

    static {
        FunctionTarget functionTarget = new FunctionTarget("must be a member function", (byte) 0);
        MEMBER_FUNCTION = functionTarget;
        MEMBER_OR_EXTENSION_FUNCTION = new FunctionTarget("must be a member or an extension function", (byte) 1);
    }
}
