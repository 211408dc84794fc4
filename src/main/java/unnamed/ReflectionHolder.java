/** Stands for kotlin.jvm.internal.Reflection's factory: the KClass of a Java class. */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionHolder {
    public static final ReflectionHolder instance = new ReflectionHolder();

    private ReflectionHolder() {
    }

    public KClass getKotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
