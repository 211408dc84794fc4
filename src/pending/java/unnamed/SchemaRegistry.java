/*
 * A process-wide cache of MessageCodec objects, one per message class. On a miss, schemaFor checks
 * that the class is a lite message or a subtype of the generated message class and reads its
 * MessageLayout from the factory's target. It then builds a MessageSetCodec or a FieldMessageCodec
 * with the lite or full helpers and publishes it with putIfAbsent. Concurrent callers may each
 * build a codec, but they all get the one that was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    public final EventBus factory = new EventBus((byte) 1);

    public final MessageCodec schemaFor(Class messageType) {
        NullChecks.requireNonNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemas;
        MessageCodec cached = (MessageCodec) concurrentHashMap.get(messageType);
        if (cached != null) {
            return cached;
        }
        Class cls = CodecSupport.generatedMessageClass;
        // A class is rejected only if it is not a LiteMessage while generatedMessageClass is known
        // and not its supertype. When generatedMessageClass is null, any class passes this check.
        // A rejected class is reported through Logger.illegalArgument, and the method returns
        // null.
        if (!LiteMessage.class.isAssignableFrom(messageType) && cls != null && !cls.isAssignableFrom(messageType)) {
            Logger.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }
        MessageLayout layout = ((MessageInfoProvider) this.factory.target).infoFor(messageType);
        // Bit value 2 in the layout flags selects the message-set codec.
        boolean isMessageSet = (layout.flags & 2) == 2;
        BaseMessage defaultInstance = layout.defaultInstance;
        ExtensionCodec extensionCodec = null;
        MessageCodec schema;
        if (isMessageSet) {
            if (LiteMessage.class.isAssignableFrom(messageType)) {
                schema = new MessageSetCodec(CodecSupport.liteUnknownFields, ExtensionCodecs.lite, defaultInstance);
            } else {
                UnknownFieldCodec fullUnknownFields = CodecSupport.fullUnknownFields;
                ExtensionCodec fullExtensions = ExtensionCodecs.full;
                if (fullExtensions == null) {
                    Logger.illegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new MessageSetCodec(fullUnknownFields, fullExtensions, defaultInstance);
            }
        } else if (LiteMessage.class.isAssignableFrom(messageType)) {
            // When the syntax ordinal is 1, no extension codec is passed; for any other syntax the
            // lite extension codec is used.
            schema = FieldMessageCodec.create(layout, InstanceFactories.lite, ListFieldCodecs.lite, CodecSupport.liteUnknownFields, ProtoErrors.ordinalOf(layout.syntax()) == 1 ? null : ExtensionCodecs.lite, MapFieldCodecs.lite);
        } else {
            InstanceFactory instanceFactory = InstanceFactories.full;
            ListFieldCodec listFieldCodec = ListFieldCodecs.full;
            UnknownFieldCodec unknownFieldCodec = CodecSupport.fullUnknownFields;
            // The full runtime's extension codec is required only when the syntax ordinal is not
            // 1. If it is missing, the error is reported through Logger.illegalState and the
            // method returns null.
            if (ProtoErrors.ordinalOf(layout.syntax()) != 1 && (extensionCodec = ExtensionCodecs.full) == null) {
                Logger.illegalState("Protobuf runtime is not correctly loaded.");
                return null;
            }
            schema = FieldMessageCodec.create(layout, instanceFactory, listFieldCodec, unknownFieldCodec, extensionCodec, MapFieldCodecs.full);
        }
        // If another thread stored a codec first, that codec is returned and the one just built is
        // discarded.
        MessageCodec existing = (MessageCodec) concurrentHashMap.putIfAbsent(messageType, schema);
        return existing != null ? existing : schema;
    }
}
