/** Stands for Tink secret key material (e.g. SecretBytes) as a key holds it. */
package unnamed;

public final class KeyData {
    public final Object material;

    public KeyData(Object material) {
        this.material = material;
    }
}
