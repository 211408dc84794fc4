/** Stands for kotlinx.coroutines' AbortFlowException: ends a collection early; a is the collection that threw it. */
package unnamed;

import java.util.concurrent.CancellationException;

public final class k extends CancellationException {
    public final Object a;

    public k(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
