package unnamed;

import java.io.Closeable;

/** A stream of bytes to read from. */
public interface Source extends Closeable {
}
