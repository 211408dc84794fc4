/** A lite message whose fields nothing here reads: it parses and writes as an empty message and keeps unknown fields. */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PlainMessage extends ExceptionSource {
    private static final Map<Class, PlainMessage> DEFAULTS = new ConcurrentHashMap<>();

    /** Registers the default instance of a subclass, here and with protobuf. */
    protected static <T extends PlainMessage> T register(T instance) {
        DEFAULTS.put(instance.getClass(), instance);
        GeneratedMessageLite.registerDefaultInstance((Class) instance.getClass(), (GeneratedMessageLite) instance);
        return instance;
    }

    @Override
    public Object dynamicMethod(int methodId, ExceptionSource arg) {
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(DEFAULTS.get(getClass()), "\u0000\u0000", null);
            case 3:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                return new ProtoBuilder(DEFAULTS.get(getClass()));
            default:
                return null;
        }
    }
}
