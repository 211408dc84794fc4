package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a ListMessage; mergeFrom appends items and takes value only when it was set. */
public final class ListMessageBuilder {
    public int bitField0;
    public List items;
    public int value;
    public ByteData unknownFields = ByteData.EMPTY;

    public ListMessageBuilder(byte kind) {
    }

    public ListMessageBuilder mergeFrom(ListMessage other) {
        if (!other.items.isEmpty()) {
            List merged = new ArrayList(items);
            merged.addAll(other.items);
            items = merged;
        }
        if ((other.bitField0 & 1) == 1) {
            bitField0 |= 1;
            value = other.value;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }
}
