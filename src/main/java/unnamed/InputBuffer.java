package unnamed;

import java.nio.ByteBuffer;

/** Stands for media3's DecoderInputBuffer: flags, crypto info and the sample data. */
public final class InputBuffer {
    public final SampleCryptoInfo cryptoInfo = new SampleCryptoInfo();
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public int flags;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes data able to take length more bytes, keeping what it holds. */
    public void ensureCapacity(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        int required = data.position() + length;
        if (data.capacity() >= required) {
            return;
        }
        ByteBuffer larger = ByteBuffer.allocate(required).order(data.order());
        data.flip();
        larger.put(data);
        data = larger;
    }
}
