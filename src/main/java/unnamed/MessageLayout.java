package unnamed;

import com.google.protobuf.MessageLite;

/** The field layout of a lite message: its default instance, info string and field objects. */
public class MessageLayout {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
