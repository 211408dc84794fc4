/*
 * Lite message holding two int fields converted through StatusCodes, plus the dispatch method the
 * message runtime calls.
 */
package unnamed;

public final class ProtoMessage5 extends LiteMessage {
    private int bitField;
    private int firstValue;
    private int secondValue;

    private static final ProtoMessage5 DEFAULT_INSTANCE;

    public final int getFirstValue() {
        int value = StatusCodes.fromNumber(this.firstValue);
        // A StatusCodes result of 0 is reported as 1, so this getter never returns 0.
        return value == 0 ? 1 : value;
    }

    public final int getSecondValue() {
        int value = StatusCodes.fromNumber(this.secondValue);
        return value == 0 ? 1 : value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes shift down by one: 3 gives the MessageLayout, 4 a new empty message, 5 a builder
        // over DEFAULT_INSTANCE, 6 the default instance and 7 the parser; any other code gives
        // null.
        int op = methodToInvoke - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        if (op != 6) {
                            return null;
                        }
                        return LiteMessage.parserFor(ProtoMessage5.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage5Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage5();
        }
        ValueCheck check = ValueCheck.defaultCheck;
        Object[] objectsToBeInitialized = {"", "", check, "", check};
        return new MessageLayout(DEFAULT_INSTANCE, "", objectsToBeInitialized);
    }

    static {
        // Registered at class load so the runtime can find the default instance by class.
        ProtoMessage5 instance = new ProtoMessage5();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessage5.class, instance);
    }
}
