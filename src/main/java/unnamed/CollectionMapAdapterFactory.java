/*
 * Gson type adapter factory that builds a collection adapter when kind is 0 and a map adapter for
 * any other kind. It returns null when the requested type is not in that family. Element, key and
 * value adapters come from the Gson instance by their resolved generic types and are wrapped in
 * DelegatingTypeAdapter, while the container instance comes from the shared
 * ConstructorConstructor. For example, a List<Integer> token with kind 0 resolves the element type
 * Integer, and a Map<String, Long> token with kind 1 resolves key String and value Long.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/**
 * Creates type adapters for Collection types (kind 0) or Map types (any other kind).
 */
public final class CollectionMapAdapterFactory implements TypeAdapterFactory {
    /**
     * Selects the container family and stays fixed for the factory's lifetime.
     */
    public final byte kind;
    public final ConstructorConstructor constructorConstructor;

    public CollectionMapAdapterFactory(ConstructorConstructor constructorConstructor, byte kind) {
        this.kind = kind;
        this.constructorConstructor = constructorConstructor;
    }

    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        int i = this.kind;
        TypeAdapter adapter = null;
        ConstructorConstructor constructors = this.constructorConstructor;
        switch (i) {
            case 0:
                Type type = typeToken.type;
                Class cls = typeToken.rawType;
                if (Collection.class.isAssignableFrom(cls)) {
                    Type supertype = GsonTypes.getSupertype(type, cls, Collection.class);
                    // A raw collection with no type argument reads its elements as Object.
                    Type elementType = supertype instanceof ParameterizedType ? ((ParameterizedType) supertype).getActualTypeArguments()[0] : Object.class;
                    adapter = new CollectionTypeAdapter(new DelegatingTypeAdapter(gson.getAdapter(new TypeToken<>(elementType)), (byte) 0), constructors.get(typeToken, false), (byte) 0);
                }
                // Null tells Gson that this factory does not handle the type, so later factories
                // are tried.
                return adapter;
            default:
                Type mapType = typeToken.type;
                Class mapClass = typeToken.rawType;
                if (Map.class.isAssignableFrom(mapClass)) {
                    Type[] typeArr;
                    // Properties always map String to String, whatever the declared generics say.
                    if (Properties.class.isAssignableFrom(mapClass)) {
                        typeArr = new Type[]{String.class, String.class};
                    } else {
                        Type mapSupertype = GsonTypes.getSupertype(mapType, mapClass, Map.class);
                        typeArr = mapSupertype instanceof ParameterizedType ? ((ParameterizedType) mapSupertype).getActualTypeArguments() : new Type[]{Object.class, Object.class};
                    }
                    Type keyType = typeArr[0];
                    TypeAdapter keyAdapter;
                    // JSON object keys are strings, so boolean keys use the adapter that reads and
                    // writes them as text.
                    if (keyType != Boolean.TYPE && keyType != Boolean.class) {
                        keyAdapter = gson.getAdapter(new TypeToken<>(keyType));
                    } else {
                        keyAdapter = TypeAdapters.BOOLEAN_AS_STRING;
                    }
                    adapter = new MapTypeAdapter(new DelegatingTypeAdapter(keyAdapter, (byte) 0), new DelegatingTypeAdapter(gson.getAdapter(new TypeToken<>(typeArr[1])), (byte) 0), constructors.get(typeToken, false), (byte) 1);
                }
                return adapter;
        }
    }
}
