/*
 * Adapter factory that gives a request adapter only for RequestPayload subtypes. It gives response
 * adapters for ResponsePayload, for Void, and for Unit when the rxJavaSupported flag is set; every
 * other type gets null, meaning this factory does not handle it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

public final class ResponseAdapterFactory extends AdapterFactory {
    /**
     * It defaults to false, so Unit is matched only after the flag has been set to true.
     */
    public boolean rxJavaSupported;

    @Override
    public final ValueAdapter requestAdapter(Type type, Annotation[] annotationArr) {
        if (RequestPayload.class.isAssignableFrom(TypeUtils.rawType(type))) {
            return PayloadAdapters.REQUEST;
        }
        return null;
    }

    @Override
    public final ValueAdapter responseAdapter(Type type, Annotation[] annotationArr, ApiClient retrofit) {
        if (type == ResponsePayload.class) {
            // A StreamingMarker annotation on the call selects sentinelA; without it the buffered
            // adapter is used.
            return TypeUtils.hasAnnotation(annotationArr, StreamingMarker.class) ? MediaHelpers.sentinelA : TimeFormat.bufferedAdapter;
        }
        if (type == Void.class) {
            return VoidAdapters.INSTANCE;
        }
        // Once the flag is false, the Unit check is skipped entirely, so a NoClassDefFoundError is
        // paid for at most once.
        if (!this.rxJavaSupported) {
            return null;
        }
        try {
            if (type == Unit.class) {
                return UnitAdapters.INSTANCE;
            }
            return null;
        } catch (NoClassDefFoundError unused) {
            // the Unit class is missing at runtime; stop checking for it
            this.rxJavaSupported = false;
            return null;
        }
    }
}
