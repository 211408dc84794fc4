/*
 * Byte source for media parsing, extending DataReader with full reads and skips. It also has a
 * peek cursor, readable through getPeekPosition, that can be advanced or reset apart from the read
 * position.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface ExtractorInput extends DataReader {

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);


    void readFully(byte[] target, int offset, int length);

    int skip(int length);


    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void skipFully(int length);

    boolean skipFully(int length, boolean allowEndOfInput);

    int l(byte[] target, int offset, int length);

    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();

    void advancePeekPosition(int length);

    long getPosition();

    long getPeekPosition();

    long getLength();
}
