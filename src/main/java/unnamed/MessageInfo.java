/** Stands for protobuf-lite's RawMessageInfo: default instance, info string and field objects. */
package unnamed;

import com.google.protobuf.MessageLite;

public final class MessageInfo extends MessageLayout {
    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
