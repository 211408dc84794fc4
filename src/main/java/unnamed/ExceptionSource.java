/** Stands for protobuf-lite's GeneratedMessageLite as these messages see it: dynamicMethod gets the MethodToInvoke ordinal + 1. */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ExceptionSource extends LiteMessage {
    @Override
    public Object dynamicMethod(int methodId, LiteMessage arg) {
        return dynamicMethod(methodId, (ExceptionSource) arg);
    }

    public Object dynamicMethod(int methodId, ExceptionSource arg) {
        return handleOperation(methodId, arg);
    }

    public Object handleOperation(int methodId, ExceptionSource arg) {
        return dispatch(methodId, arg);
    }

    public Object dispatch(int methodId, ExceptionSource arg) {
        return null;
    }

    public static void register(Class type, ExceptionSource instance) {
        registerDefaultInstance(type, instance);
    }

    /** A builder for a copy of this message (the default instance gives an empty one). */
    public final Object newMutableCopy() {
        return createBuilder();
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, MessageBytes data, ExtensionLookup registry) {
        return parseBytes(defaultInstance, data.bytes);
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, byte[] data, ExtensionTable registry)
            throws InvalidProtocolBufferException {
        try {
            return (LiteMessage) parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    public static ExceptionSource parsePartialFrom(ExceptionSource defaultInstance, ByteString data,
            ExtensionRegistryLite registry) {
        try {
            return (ExceptionSource) parseFrom(defaultInstance, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw LiteMessage.<RuntimeException>rethrow(e);
        }
    }

    public static ExceptionSource parsePartialFromBytes(ExceptionSource defaultInstance, byte[] data, int length,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ExceptionSource) parseFrom(defaultInstance, CodedInputStream.newInstance(data, 0, length), registry);
    }

    public static ExceptionSource parseFromStream(ExceptionSource defaultInstance, StreamInput input,
            ExtensionRegistryLite registry) {
        try {
            return (ExceptionSource) parseFrom(defaultInstance, input.input, registry);
        } catch (InvalidProtocolBufferException e) {
            throw LiteMessage.<RuntimeException>rethrow(e);
        }
    }

    /** Throws InvalidProtocolBufferException (undeclared) when a required field is missing. */
    public static void checkInitialized(ExceptionSource message) {
        if (message != null && !message.isInitialized()) {
            throw LiteMessage.<RuntimeException>rethrow(
                    new InvalidProtocolBufferException("Message was missing required fields.").setUnfinishedMessage(message));
        }
    }
}
