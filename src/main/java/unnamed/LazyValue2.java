package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Old name of kotlin's synchronized lazy. */
public final class LazyValue2 implements Lazy {
    private final Lazy delegate;

    public LazyValue2(Function0 initializer) {
        delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
