package unnamed;

import java.io.IOException;

/** Stands for protobuf's Schema: sizes a message and writes its fields. */
public interface SerializationSchema {
    int getSerializedSize(Object message);

    void writeTo(Object message, FieldWriter writer) throws IOException;
}
