/*
 * Coroutine body that deletes every row in the "outcome" table whose timestamp equals the given
 * request's timestamp. It uses the repository's database provider and returns Unit.
 */
package unnamed;

import com.onesignal.core.internal.database.IDatabaseProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteOutcomesContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final OutcomeRepository store;
    public final OutcomeRequest request;

    public DeleteOutcomesContinuation(
            OutcomeRepository store, OutcomeRequest request, Continuation<? super DeleteOutcomesContinuation> completion) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.store = store;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured repository and request, so every run
        // deletes the same rows.
        return new DeleteOutcomesContinuation(this.store, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for this scope and runs its body at once with Unit as the resumed
        // value.
        return ((DeleteOutcomesContinuation)
                create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed result before any database work runs.
        ResultKt.throwOnFailure(obj);
        OutcomeRepository store = this.store;
        OutcomeRequest request = this.request;
        IDatabaseProvider db = (IDatabaseProvider) store.database;
        // The timestamp is bound as a string argument, and any row with an equal timestamp is
        // removed, not just one.
        db.getOs().delete(
                "outcome",
                "timestamp = ?",
                new String[]{String.valueOf(request.timestamp)});
        return Unit.INSTANCE;
    }
}
