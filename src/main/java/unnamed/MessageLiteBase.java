package unnamed;

/** Stands for protobuf's AbstractMessageLite: its size, worked out once by its schema. */
public abstract class MessageLiteBase {
    private int memoizedSize = -1;

    public int computeSize(SerializationSchema schema) {
        if (memoizedSize == -1) memoizedSize = schema.getSerializedSize(this);
        return memoizedSize;
    }
}
