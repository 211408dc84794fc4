/** Stands for the AES-GCM-SIV key parse function registered with Tink. */
package unnamed;

public final class ParseKeyFunction {
    public static final ParseKeyFunction INSTANCE = new ParseKeyFunction();

    private ParseKeyFunction() {
    }
}
