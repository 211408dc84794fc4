/** Stands for the params lite message of ConfigMessage4; none of its fields is read here. */
package unnamed;

public final class ParamsMessage extends PlainMessage {
    private static final ParamsMessage DEFAULT_INSTANCE = register(new ParamsMessage());

    public static ParamsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
