/** Stands for the details lite message of ConsentRecord; none of its fields is read here. */
package unnamed;

public final class ConsentDetails extends PlainMessage {
    private static final ConsentDetails DEFAULT_INSTANCE = register(new ConsentDetails());

    public static ConsentDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
