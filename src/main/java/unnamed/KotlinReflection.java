package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's class-reference factory. */
public final class KotlinReflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
