/** Stands for the key serialize functions registered with Tink. */
package unnamed;

public final class KeySerializers {
    public static final KeySerializers CMAC = new KeySerializers();

    private KeySerializers() {
    }
}
