/** Stands for protobuf-lite's RawMessageInfo: default instance, info string and field objects. */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoSchemaInfo extends MessageLayout {
    public ProtoSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
