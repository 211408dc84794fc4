/** Stands for the AES-GCM-SIV key serialize function registered with Tink. */
package unnamed;

public final class SerializeKeyFunction {
    public static final SerializeKeyFunction INSTANCE = new SerializeKeyFunction();

    private SerializeKeyFunction() {
    }
}
