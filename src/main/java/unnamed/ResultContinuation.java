/*
 * Resumption state for a suspended RemoteDataSource.load call. On resume it records the result,
 * sets the top bit of label, and calls load again with null arguments and itself as the
 * continuation.
 */
package unnamed;

import org.json.JSONException;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource host;

    public ResultContinuation(RemoteDataSource remoteDataSource, Continuation<? super ResultContinuation> continuation) {
        super(continuation);
        this.host = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets bit 31 and leaves the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.host.load(null, null, null, null, null, this);
    }
}
