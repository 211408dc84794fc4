package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Stands for firebase-encoders' ObjectEncoderContext: adds named fields to the object being encoded. */
public final class ValueWriter {
    public final ObjectEncoderContext context;

    public ValueWriter(ObjectEncoderContext context) {
        this.context = context;
    }

    public ValueWriter add(FieldName field, Object value) throws IOException {
        context.add(field.descriptor, value);
        return this;
    }

    public ValueWriter write(FieldName field, Object value) throws IOException {
        return add(field, value);
    }
}
