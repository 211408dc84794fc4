/** Stands for the AES-GCM-SIV parameters serialize function registered with Tink. */
package unnamed;

public final class SerializeParametersFunction {
    public static final SerializeParametersFunction INSTANCE = new SerializeParametersFunction();

    private SerializeParametersFunction() {
    }
}
