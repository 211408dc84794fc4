package unnamed;

import java.lang.reflect.Type;

/** Stands for Gson's TypeToken, built from a Type, with the type and its raw class as fields. */
public final class TypeToken<T> {
    public final Type type;
    public final Class rawType;

    public TypeToken(Type type) {
        this.type = com.google.gson.internal.GsonTypes.canonicalize(type);
        this.rawType = com.google.gson.internal.GsonTypes.getRawType(this.type);
    }

    /** The same token in Gson's own class. */
    public com.google.gson.reflect.TypeToken toGson() {
        return com.google.gson.reflect.TypeToken.get(type);
    }
}
