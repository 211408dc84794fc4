/** A Tink type URL as bytes. */
package unnamed;

public final class TypeUrl {
    public final ByteArrayValue bytes;

    public TypeUrl(ByteArrayValue bytes) {
        this.bytes = bytes;
    }
}
