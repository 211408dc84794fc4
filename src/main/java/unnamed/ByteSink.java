/*
 * Declares a byte output that is both a flushable sink and a writable NIO channel, where each
 * write method returns a ByteSink so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends FlushableSink, WritableByteChannel {
    ByteSink write(byte[] bytes);

    @Override
    void flush();

    ByteSink writeVarLong(long value);

    ByteSink writeByteString(ByteSequence byteString);

    ByteSink writeStringWithTag(int tag, int length, String value);

    ByteSink writeBytesWithTag(int tag, byte[] bytes);

    ByteSink writeUtf8(String value);

    ByteSink writeByte(int value);
}
