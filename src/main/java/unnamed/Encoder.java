package unnamed;

import java.io.IOException;

/** Stands for firebase-encoders' ObjectEncoder: encodes a value through a ValueWriter (an ObjectEncoderContext). */
public interface Encoder {
    void encode(Object value, Object writer) throws IOException;
}
