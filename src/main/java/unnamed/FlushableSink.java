package unnamed;

import java.io.Flushable;

/** A sink whose buffered bytes can be pushed on. */
public interface FlushableSink extends Flushable {
    @Override
    void flush();
}
