package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.TimeUnit;

/** Stands for Guava's settable AbstractFuture: a FutureBase whose result is set from outside. */
public class FutureCore extends FutureBase implements ListenableFuture {
    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    /** Checked exceptions of the timed get pass through undeclared. */
    @Override
    public Object get(long timeout, TimeUnit unit) {
        try {
            return super.get(timeout, unit);
        } catch (Exception e) {
            throw FutureCore.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
