package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.util.Map;

/** Helpers of the firebase-encoders descriptors and encoders. */
public final class EncoderSupport {
    public static Map unmodifiable(Map map) {
        return OptionMaps.build(map);
    }

    /** The error of an encoder that supports no value. */
    public static EncodingException unsupported(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new EncodingException("Couldn't find encoder for type " + type);
    }
}
