package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A lite message whose dynamicMethod takes MethodToInvoke's ordinal + 1. */
public abstract class LiteMessage extends ErrorSource {
    private static final Map<Class, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodId);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1);
        if (result instanceof MessageLayout) {
            MessageLayout layout = (MessageLayout) result;
            return newMessageInfo(layout.defaultInstance, layout.info, layout.objects);
        }
        return result;
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULTS.put(type, instance);
        GeneratedMessageLite.registerDefaultInstance(type, instance);
    }

    public static Object parserFor(Class type) {
        return new DefaultInstanceBasedParser(DEFAULTS.get(type));
    }
}
