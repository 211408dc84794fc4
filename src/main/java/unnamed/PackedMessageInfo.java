/** Stands for protobuf-lite's RawMessageInfo: default instance, info string and field objects. */
package unnamed;

import com.google.protobuf.MessageLite;

public final class PackedMessageInfo extends MessageLayout {
    public PackedMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
