/*
 * A FlowCollector that fails on its first emission by rethrowing the stored throwable, whatever
 * value is emitted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowableEmitter implements FlowCollector {
    public final Throwable throwable;

    public ThrowableEmitter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Declaring a RuntimeException return lets this line be written as a throw, though
        // sneakyThrow never returns.
        throw sneakyThrow(this.throwable);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
