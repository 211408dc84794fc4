/** Holds the ranks ChaCha20Cipher.compareOrder reads. */
package unnamed;

public final class OrderRegistry {
    public static final OrderMap orders = new OrderMap();
}
