package unnamed;

import java.io.IOException;

/** An HTTP/2 connection as seen by its streams: reset a stream, or close everything with codes. */
public abstract class ProtocolConnection {
    public final StreamWriter writer;

    protected ProtocolConnection(StreamWriter writer) {
        this.writer = writer;
    }

    public abstract void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause);

    public interface StreamWriter {
        void resetStream(int streamId, StreamErrorCode errorCode) throws IOException;
    }
}
