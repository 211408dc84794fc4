/** Stands for kotlin-reflect's ReflectProperties.LazySoftVal: a value computed on first use and kept. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazySlot {
    private final Function0<?> initializer;
    private volatile Object value;
    private volatile boolean computed;

    public LazySlot(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object invoke() {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = initializer.invoke();
                    computed = true;
                }
            }
        }
        return value;
    }
}
