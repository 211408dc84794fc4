package unnamed

import com.zendabex.clone.MainActivity
import com.zendabex.clone.statussave.StatusReminderScheduler
import kotlin.coroutines.Continuation

/** A start-up job of MainActivity (CoroutineTask kind 12); [kind] 2 is the only one launched. */
class StartupJob : SuspendLambdaBase, (Any?, Any?) -> Any? {
    @JvmField val activity: MainActivity
    @JvmField val kind: Int

    constructor(activity: MainActivity, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.activity = activity
        this.kind = kind
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return StartupJob(activity, completion, kind) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StartupJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The reminder is otherwise scheduled only on a folder grant (RecentFragment), never for
        // READ_EXTERNAL_STORAGE access below API 30, which StatusReminderWorker accepts; KEEP
        // makes the repeat harmless.
        if (kind == 2) StatusReminderScheduler.schedule(activity)
        return Unit
    }
}
