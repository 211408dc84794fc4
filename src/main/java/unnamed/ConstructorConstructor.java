package unnamed;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ObjectConstructor;

import java.util.Collections;

/** Gson's ConstructorConstructor, looked up by this package's TypeToken. */
public final class ConstructorConstructor {
    public final com.google.gson.internal.ConstructorConstructor constructors;

    public ConstructorConstructor() {
        this.constructors = new com.google.gson.internal.ConstructorConstructor(Collections.emptyMap(), true, Collections.<ReflectionAccessFilter>emptyList());
    }

    public ObjectConstructor get(TypeToken typeToken, boolean allowUnsafe) {
        return constructors.get(typeToken.toGson(), allowUnsafe);
    }
}
