package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zendabex.clone.MainActivity
import kotlin.coroutines.Continuation

/** MainActivity's start-up jobs on its own scope (CoroutineTask kind 12); [kind] picks the job. */
class StartupTask : SuspendLambdaBase, (Any?, Any?) -> Any? {
    @JvmField val activity: MainActivity
    @JvmField val kind: Int

    constructor(activity: MainActivity, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.activity = activity
        this.kind = kind
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return StartupTask(activity, completion, kind) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StartupTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (kind) {
            // Nothing else asks for POST_NOTIFICATIONS, yet from API 33 the status reminder
            // (StatusReminderWorker) and the recovery notifications (NotificationHelper) need it.
            0 -> if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
            }
            // No start-up duty for this job could be traced in the tree.
            else -> {}
        }
        return Unit
    }
}
