package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend function of one argument as compiled: (argument, continuation) -> result. */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
