package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An InputStream that forwards every call to its source. */
public class ForwardingStream extends FilterInputStream {
    public ForwardingStream(InputStream source) {
        super(source);
    }
}
