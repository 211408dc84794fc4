package unnamed;

/** A byte codec selected by its kind. */
public final class ByteCodec {
    public final byte kind;

    public ByteCodec(byte kind) {
        this.kind = kind;
    }
}
