/** Stands for protobuf-lite's RawMessageInfo: default instance, info string and field objects. */
package unnamed;

import com.google.protobuf.MessageLite;

public final class MessageSchemaInfo extends MessageLayout {
    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
