package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (every ActionCallback is one). */
public interface MediaHandler<P, R> extends Function1<P, R> {
}
