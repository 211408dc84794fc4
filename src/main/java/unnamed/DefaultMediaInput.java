package unnamed;

import androidx.media3.common.DataReader;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/** Stands for media3's DefaultExtractorInput: a reader with a peek buffer in front of it. */
public final class DefaultMediaInput implements MediaInput {
    public final DataReader upstream;
    public long position;
    public byte[] peekBuffer = new byte[65536];
    public int peekPosition;
    public int peekBufferLength;

    public DefaultMediaInput(DataReader upstream, long position) {
        this.upstream = upstream;
        this.position = position;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int fromPeek = Math.min(peekBufferLength, length);
        if (fromPeek > 0) {
            System.arraycopy(peekBuffer, 0, target, offset, fromPeek);
            consumePeeked(fromPeek);
            position += fromPeek;
            return fromPeek;
        }
        int read = upstream.read(target, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }

    /** Peeks length bytes at the peek position and moves it on; false at a clean end of input. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
        return true;
    }

    /** Reads upstream into the peek buffer until it holds length more bytes past the peek position. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        int end = peekPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekBufferLength < end) {
            int read = upstream.read(peekBuffer, peekBufferLength, end - peekBufferLength);
            if (read == -1) {
                if (allowEndOfInput && peekBufferLength == peekPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += read;
        }
        peekPosition = end;
        return true;
    }

    public void consumePeeked(int length) {
        peekBufferLength -= length;
        peekPosition = Math.max(0, peekPosition - length);
        System.arraycopy(peekBuffer, length, peekBuffer, 0, peekBufferLength);
    }
}
