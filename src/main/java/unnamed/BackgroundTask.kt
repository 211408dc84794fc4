package unnamed

import com.zendabex.clone.MainActivity
import kotlin.coroutines.Continuation

/** A start-up job of MainActivity run on Dispatchers.IO (CoroutineTask kind 12); [kind] 1 is the only one launched. */
class BackgroundTask : SuspendLambdaBase, (Any?, Any?) -> Any? {
    @JvmField val activity: MainActivity
    @JvmField val kind: Int

    constructor(activity: MainActivity, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.activity = activity
        this.kind = kind
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return BackgroundTask(activity, completion, kind) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Stores the time of the first open, which NotificationService reads through
        // hoursSince("first_open") and nothing else writes.
        if (kind == 1) AnalyticsTracker(activity).isFirstTime("first_open")
        return Unit
    }
}
