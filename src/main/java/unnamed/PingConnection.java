package unnamed;

import java.io.IOException;

/** An HTTP/2 connection as its ping task sees it: the frame writer and the failure hook. */
public abstract class PingConnection {
    public final Writer writer;

    protected PingConnection(Writer writer) {
        this.writer = writer;
    }

    /** Closes the connection and its streams with the given codes. */
    public abstract void fail(FrameError connectionCode, FrameError streamCode, IOException cause);

    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }
}
