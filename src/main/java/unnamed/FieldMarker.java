package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands for a firebase-encoders field property annotation carrying a proto tag (like @Protobuf). */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMarker {
    int tag();
}
