package unnamed;

/** A message that can be written with a length prefix inside another message. */
public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(MessageWriter writer);
}
