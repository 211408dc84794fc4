package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A lite message whose dynamicMethod (or dispatch) takes MethodToInvoke's ordinal + 1. */
public abstract class LiteMessage extends ErrorSource {
    private static final Map<Class, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

    public Object dynamicMethod(int methodId) {
        return dispatch(methodId);
    }

    public Object dispatch(int methodId) {
        return null;
    }

    /** arg is the first argument protobuf passes: the message itself when it is initialized. */
    public Object dynamicMethod(int methodId, LiteMessage arg) {
        return dynamicMethod(methodId);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1, (LiteMessage) arg0);
        if (result instanceof MessageLayout) {
            MessageLayout layout = (MessageLayout) result;
            return newMessageInfo(layout.defaultInstance, layout.info, layout.objects);
        }
        // Messages that leave these out get what generated code returns for them.
        if (result == null && method == MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return defaultOf();
        }
        if (method == MethodToInvoke.GET_PARSER && !(result instanceof Parser)) {
            return new DefaultInstanceBasedParser(defaultOf());
        }
        if (result == null && method == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
            return (byte) 1;
        }
        return result;
    }

    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
        GeneratedMessageLite.registerDefaultInstance(type, instance);
    }

    public static void registerDefault(Class type, GeneratedMessageLite instance) {
        registerDefaultInstance(type, instance);
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteData data, ExtensionSet registry) {
        return parseBytes(defaultInstance, data.bytes);
    }

    /** Parses like protobuf's parseFrom; its InvalidProtocolBufferException passes undeclared. */
    static LiteMessage parseBytes(LiteMessage defaultInstance, ByteString data) {
        try {
            return (LiteMessage) parseFrom(defaultInstance, data, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw LiteMessage.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A parser for the class, or null before its default instance was first asked for. */
    public static Object parserFor(Class type) {
        GeneratedMessageLite instance = DEFAULTS.get(type);
        return instance == null ? null : new DefaultInstanceBasedParser(instance);
    }

    /** The default instance, taken from the message info the message builds. */
    private GeneratedMessageLite defaultOf() {
        GeneratedMessageLite instance = DEFAULTS.get(getClass());
        if (instance == null) {
            Object info = dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO.ordinal() + 1, (LiteMessage) null);
            if (!(info instanceof MessageLayout)) {
                throw new IllegalStateException("No default instance for " + getClass().getName());
            }
            instance = (GeneratedMessageLite) ((MessageLayout) info).defaultInstance;
            DEFAULTS.put(getClass(), instance);
        }
        return instance;
    }
}
