package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** Stands for Gson's $Gson$Types.getSupertype, which Gson keeps private. */
public final class GsonTypes {
    /** The generic form of supertype as seen from context, e.g. Collection<String> for ArrayList<String>. */
    public static Type getSupertype(Type context, Class rawType, Class supertype) {
        if (context instanceof WildcardType) {
            context = ((WildcardType) context).getUpperBounds()[0];
        }
        if (!supertype.isAssignableFrom(rawType)) throw new IllegalArgumentException();
        return com.google.gson.internal.GsonTypes.resolve(context, rawType, genericSupertype(context, rawType, supertype));
    }

    private static Type genericSupertype(Type context, Class rawType, Class wanted) {
        if (wanted == rawType) return context;
        if (wanted.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            Type[] generic = rawType.getGenericInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == wanted) return generic[i];
                if (wanted.isAssignableFrom(interfaces[i])) return genericSupertype(generic[i], interfaces[i], wanted);
            }
        }
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class parent = rawType.getSuperclass();
                if (parent == wanted) return rawType.getGenericSuperclass();
                if (wanted.isAssignableFrom(parent)) return genericSupertype(rawType.getGenericSuperclass(), parent, wanted);
                rawType = parent;
            }
        }
        return wanted;
    }
}
