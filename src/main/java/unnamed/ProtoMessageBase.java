/** Stands for protobuf-lite's GeneratedMessageLite as ConfigMessage4 sees it. */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ProtoMessageBase extends LiteMessage {
    public static LiteMessage parseWith(LiteMessage defaultInstance, ByteSequence data, ExtensionLookup registry)
            throws InvalidProtocolBufferException {
        try {
            return (LiteMessage) parseFrom(defaultInstance, data.bytes, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
