/** Stands for the AES-GCM-SIV parameters parse function registered with Tink. */
package unnamed;

public final class ParseParametersFunction {
    public static final ParseParametersFunction INSTANCE = new ParseParametersFunction();

    private ParseParametersFunction() {
    }
}
