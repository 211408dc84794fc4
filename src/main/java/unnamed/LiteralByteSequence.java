/** A ByteSequence over a copied byte array. */
package unnamed;

public final class LiteralByteSequence extends ByteSequence {
    public LiteralByteSequence(byte[] bytes) {
        super(bytes.clone());
    }
}
