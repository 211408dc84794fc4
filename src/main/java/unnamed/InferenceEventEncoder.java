/*
 * Encodes an inference event by writing its three fields, each under a named descriptor that
 * carries a numeric tag of 1, 2 or 3. The descriptors are built once in the static initializer.
 * encode writes the fields in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements Encoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    public static final FieldName LOG_EVENT_KEY_DESCRIPTOR;
    public static final FieldName EVENT_COUNT_DESCRIPTOR;
    public static final FieldName INFERENCE_DURATION_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing another event or writer type fails the cast with a ClassCastException.
        InferenceEvent event = (InferenceEvent) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.write(LOG_EVENT_KEY_DESCRIPTOR, event.logEventKey);
        writer.write(EVENT_COUNT_DESCRIPTOR, event.eventCount);
        writer.write(INFERENCE_DURATION_DESCRIPTOR, event.inferenceDurationStats);
    }

    static {
        // Each descriptor gets a map keyed by ProtoEvent.class that holds an option with its tag
        // number, wrapped as a read-only copy.
        HashMap logEvent = ProtoBuilder.mapOf(ProtoEvent.class, new ProtoOption(1));
        LOG_EVENT_KEY_DESCRIPTOR = new FieldName("logEventKey", CommonUtils.readOnlyCopy(logEvent));
        HashMap count = ProtoBuilder.mapOf(ProtoEvent.class, new ProtoOption(2));
        EVENT_COUNT_DESCRIPTOR = new FieldName("eventCount", CommonUtils.readOnlyCopy(count));
        HashMap duration = ProtoBuilder.mapOf(ProtoEvent.class, new ProtoOption(3));
        INFERENCE_DURATION_DESCRIPTOR = new FieldName("inferenceDurationStats", CommonUtils.readOnlyCopy(duration));
    }
}
