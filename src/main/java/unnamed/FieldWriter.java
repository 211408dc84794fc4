package unnamed;

import java.io.IOException;

/** Stands for protobuf's Writer: writes fields of a message. */
public interface FieldWriter {
    void writeMessage(int fieldNumber, Object message, SerializationSchema schema) throws IOException;
}
