/*
 * Serializes a detected box through a value writer as five named fields: xMin, yMin, xMax, yMax
 * and confidenceScore. Each field name carries a ProtoEvent option holding its tag, 1 to 5 in that
 * order. These descriptors are built once, when the class loads. A single shared instance does the
 * encoding.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DetectionEncoder implements Encoder {
    public static final FieldName xMinField;
    public static final FieldName yMinField;
    public static final FieldName xMaxField;
    public static final FieldName yMaxField;
    public static final FieldName confidenceScoreField;
    public static final DetectionEncoder INSTANCE = new DetectionEncoder();

    static {
        // Each options map is wrapped unmodifiable, so the shared field descriptors can't be
        // changed after class setup.
        HashMap xMinOptions = OptionMaps.mapOf(ProtoEvent.class, new ProtoOption(1));
        xMinField = new FieldName("xMin", EncoderSupport.unmodifiable(xMinOptions));
        HashMap yMinOptions = OptionMaps.mapOf(ProtoEvent.class, new ProtoOption(2));
        yMinField = new FieldName("yMin", EncoderSupport.unmodifiable(yMinOptions));
        HashMap xMaxOptions = OptionMaps.mapOf(ProtoEvent.class, new ProtoOption(3));
        xMaxField = new FieldName("xMax", EncoderSupport.unmodifiable(xMaxOptions));
        HashMap yMaxOptions = OptionMaps.mapOf(ProtoEvent.class, new ProtoOption(4));
        yMaxField = new FieldName("yMax", EncoderSupport.unmodifiable(yMaxOptions));
        HashMap confidenceScoreOptions = OptionMaps.mapOf(ProtoEvent.class, new ProtoOption(5));
        confidenceScoreField = new FieldName("confidenceScore", EncoderSupport.unmodifiable(confidenceScoreOptions));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectedBox detection = (DetectedBox) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // A null detection fails here with NullPointerException before any field is written.
        detection.getClass();
        // Fields are added in tag order, each with a null value.
        valueWriter.add(xMinField, null);
        valueWriter.add(yMinField, null);
        valueWriter.add(xMaxField, null);
        valueWriter.add(yMaxField, null);
        valueWriter.add(confidenceScoreField, null);
    }
}
