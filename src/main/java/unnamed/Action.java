package unnamed;

import kotlin.jvm.functions.Function0;

/** Old name of Function0. */
public interface Action<R> extends Function0<R> {
}
