package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the feedback (label and comment) of [fragment]; ImagePickClickListener launches it. */
class PreloadCoroutine(
    private val fragment: FeedbackFragment,
    private val label: String,
    private val comment: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendFeedback(fragment, label, comment)
}
