/*
 * Function reference used where a three-argument callback is expected. It returns the third
 * argument unchanged unless that argument is a CompletedExceptionally, in which case it throws the
 * stored cause instead. One shared INSTANCE is exposed, since the object keeps no state of its
 * own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CompletedExceptionally;

public final class AwaitResultHandler extends FunctionReferenceImpl implements TriFunction {
    public static final AwaitResultHandler INSTANCE = new AwaitResultHandler(3, CancelableTask.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            int flags = CancelableTask.flags;
            // Failed results arrive wrapped in CompletedExceptionally, so throwing its cause gives
            // the caller the underlying exception rather than the wrapper.
            if (obj3 instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) obj3).cause;
            }
            return obj3;
        } catch (Throwable th) {
            // Passing through rethrow lets any caught throwable, checked ones included, escape
            // invoke unchanged.
            throw rethrow(th);
        }
    }

    public AwaitResultHandler(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
