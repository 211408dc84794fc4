package unnamed

import com.zendabex.clone.whatsdelete.RestoreMessagesActivity
import kotlinx.coroutines.flow.FlowCollector

/** Each value the service flow reports refreshes the restore screen (routine stage 2). */
class FlowTag(private val activity: RestoreMessagesActivity, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        RestoreMessagesRoutine(activity, 2).run()
    }
}
