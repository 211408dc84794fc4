package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands for firebase-encoders-proto's @Protobuf: the proto tag of an encoded field. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoEvent {
    int tag();
}
