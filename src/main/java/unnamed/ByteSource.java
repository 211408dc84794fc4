package unnamed;

import java.io.InputStream;

/** A stream of bytes the stream wrappers take. */
public abstract class ByteSource extends InputStream {
}
