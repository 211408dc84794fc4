package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Stands for OkHttp's ResponseBody: the bytes of a response, read once. */
public abstract class ResponsePayload implements Payload, Closeable {
    public abstract InputStream byteStream();

    public byte[] bytes() throws IOException {
        try (InputStream in = byteStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) out.write(chunk, 0, n);
            return out.toByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        byteStream().close();
    }

    /** Reads the whole body so it stays usable after the connection is gone. */
    public static ResponsePayload buffer(ResponsePayload body) throws IOException {
        try {
            byte[] data = body.bytes();
            return new ResponsePayload() {
                final InputStream stream = new ByteArrayInputStream(data);

                @Override
                public InputStream byteStream() {
                    return stream;
                }
            };
        } finally {
            body.close();
        }
    }
}
