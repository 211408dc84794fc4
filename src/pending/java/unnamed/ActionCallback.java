package unnamed;

import kotlin.jvm.functions.Function1;

/** Old name of Function1. */
public interface ActionCallback<P, R> extends Function1<P, R> {
}
