package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for a Kotlin () -> T lambda: supplies a value when invoked. */
public interface ValueSupplier extends Function0<Object> {
    default Object get() {
        return invoke();
    }
}
