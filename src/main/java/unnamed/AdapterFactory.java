package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Stands for Retrofit's Converter.Factory; null means this factory has no converter for the type. */
public abstract class AdapterFactory {
    public ValueAdapter requestAdapter(Type type, Annotation[] annotations) {
        return null;
    }

    public ValueAdapter responseAdapter(Type type, Annotation[] annotations, ApiClient client) {
        return null;
    }
}
