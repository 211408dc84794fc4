package unnamed;

import kotlin.jvm.functions.Function0;

/** A deferred job run by invoke(); Kotlin callers see a () -> Any? function. */
public interface Invokable extends Function0<Object> {
}
