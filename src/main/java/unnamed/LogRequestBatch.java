/*
 * Holds a batch of LogItem entries and a batch id as a protobuf-lite message. Parsing starts from
 * the shared default instance and then checks that the result is initialized, so a parse that
 * succeeds but leaves the message incomplete still throws. Items are kept in a list that starts as
 * the shared empty list and is copied into a mutable one on the first add.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.util.List;

public final class LogRequestBatch extends ExceptionSource {
    /**
     * Created once in the static block and registered with the base class, so parsing and builders
     * use it as their prototype.
     */
    private static final LogRequestBatch DEFAULT_INSTANCE;
    private int batchId_;
    /**
     * Starts as the shared empty list, which addItem never writes to directly.
     */
    private ProtoList items_ = ProtoLists.EMPTY_LIST;

    static {
        LogRequestBatch logRequestBatch = new LogRequestBatch();
        DEFAULT_INSTANCE = logRequestBatch;
        ExceptionSource.registerDefaultInstance(LogRequestBatch.class, logRequestBatch);
    }

    public static LogRequestBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        LogRequestBatch logRequestBatch = (LogRequestBatch) ExceptionSource.parsePartialFromBytes(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        ExceptionSource.checkInitialized(logRequestBatch);
        return logRequestBatch;
    }

    public static LogRequestBatch parseFrom(ByteArrayInputStream input, ExtensionRegistryLite extensionRegistry) {
        LogRequestBatch logRequestBatch = (LogRequestBatch) ExceptionSource.parseFromStream(DEFAULT_INSTANCE, new StreamInput(input), extensionRegistry);
        ExceptionSource.checkInitialized(logRequestBatch);
        return logRequestBatch;
    }

    public static LogRequestBatchBuilder newBuilder() {
        return (LogRequestBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final void setBatchId(int value) {
        this.batchId_ = value;
    }

    public final void addItem(LogItem value) {
        ProtoList items = this.items_;
        // An immutable list is replaced by a mutable copy with double capacity, for example 4
        // items give room for 8, before the add.
        if (!((MutableProtoList) items).isMutable) {
            int size = items.size();
            items = items.mutableCopyWithCapacity(size + size);
            this.items_ = items;
        }
        items.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, ExceptionSource arg) {
        // The base class asks for behaviour by number: 2 returns the message layout, 3 a new empty
        // message, 4 a builder on the default instance, and any other value null.
        int methodIndex = ProtoErrors.fieldType(method);
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new LogRequestBatch();
            }
            if (methodIndex == 4) {
                return new LogRequestBatchBuilder(DEFAULT_INSTANCE);
            }
            return null;
        }
        Object[] fieldInfo = {"", "", LogItem.class};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
    }

    public final int getBatchId() {
        return this.batchId_;
    }

    public final List getItemsList() {
        // Returns the stored list itself, so an addItem that has to copy leaves an earlier
        // caller's list unchanged.
        return this.items_;
    }
}
