/*
 * Fetches ad topics through the platform TopicsManager. It turns an environment into a request,
 * awaits the callback-based reply inside a coroutine, and converts the response into a result.
 * Subclasses can override either conversion.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of Topics API backend using [TopicsManager.getTopics].
 */
abstract class TopicsProvider(
    @JvmField val topicsManager: TopicsManager
) : BaseTopicsSource() {

    override suspend fun queryTopics(environment: TopicsEnvironment): GetTopicsResult {
        val request = environment.toRequest()
        // Runnable::run executes the callback directly on whichever thread delivers it; the
        // coroutine stays suspended until ContinuationReceiver resumes it.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(request, Runnable::run, ContinuationReceiver(continuation))
        }
        return response.toResult()
    }

    /**
     * Utility for converting this environment to [GetTopicsRequest].
     */
    open fun TopicsEnvironment.toRequest(): GetTopicsRequest = buildTopicsRequest(this)

    /**
     * Utility for converting [GetTopicsResponse] to [GetTopicsResult].
     */
    open fun GetTopicsResponse.toResult(): GetTopicsResult = buildTopicsResult(this)
}
