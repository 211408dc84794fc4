package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** Stands for firebase-encoders' FieldDescriptor: a field name with its annotation properties. */
public final class FieldName {
    public final FieldDescriptor descriptor;

    public FieldName(String name, Map properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            if (property instanceof Annotation) {
                builder.withProperty((Annotation) property);
            }
        }
        this.descriptor = builder.build();
    }

    public static FieldName of(String name) {
        return new FieldName(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
