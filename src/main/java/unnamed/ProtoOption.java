package unnamed;

import java.lang.annotation.Annotation;

/** Stands for firebase-encoders-proto's AtProtobuf: a ProtoEvent instance with a given tag. */
public final class ProtoOption implements ProtoEvent, FieldTag {
    public final int tag;

    public ProtoOption(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public FieldTag withTag(int tag) {
        return new ProtoOption(tag);
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoEvent.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoEvent && ((ProtoEvent) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@unnamed.ProtoEvent(tag=" + tag + ")";
    }
}
