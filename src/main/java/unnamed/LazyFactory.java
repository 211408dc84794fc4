/** Stands for kotlin's lazy(mode, initializer) under the name MutablePropertyImpl uses. */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return Lazies.lazy(mode, initializer);
    }
}
