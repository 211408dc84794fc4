/*
 * Reads integers of three widths, each of which may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader {
    int readInt() throws IOException;

    int readShort() throws IOException;

    long readLong() throws IOException;
}
