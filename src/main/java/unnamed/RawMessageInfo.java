/** Stands for protobuf-lite's RawMessageInfo: default instance, info string and field objects. */
package unnamed;

import com.google.protobuf.MessageLite;

public final class RawMessageInfo extends MessageLayout {
    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
