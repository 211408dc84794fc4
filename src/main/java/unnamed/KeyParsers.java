/** Stands for the key parse functions registered with Tink. */
package unnamed;

public final class KeyParsers {
    public static final KeyParsers CMAC = new KeyParsers();

    private KeyParsers() {
    }
}
