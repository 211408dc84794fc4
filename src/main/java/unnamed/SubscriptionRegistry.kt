/*
 * Matches queued topic requests against subscriptions registered per topic and kind, and completes
 * each request once its topic has a USER subscription. enqueue and register change the shared
 * state while holding mutex and then call dispatchPending. A request is therefore answered either
 * at once or when a later registration makes it satisfiable.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SubscriptionRegistry : SubscriptionSource  {

    @JvmField
    val writerSubscriptions = mutableMapOf<String, MutableMap<SubscriptionKind, SubscriptionInfo>>()
    @JvmField
    val pendingRequests = mutableListOf<Pair<SubscriptionRequest, PendingResult>>()

    @JvmField
    val mutex = Mutex()

    suspend fun enqueue(entry: TopicRequest): SubscriptionRequestHandle {
        mutex.lock()
        try {
            val handle = newRequestHandle()
            pendingRequests += entry to handle
            // Dispatching here completes the new request at once if its topic already has a USER
            // subscription.
            dispatchPending()
            return handle
        } finally {
            mutex.unlock(null)
        }
    }

    // Completes every pending request with null and drops it.
    fun cancelAll() {
        val cancelled = ArrayList<Pair<SubscriptionRequest, PendingResult>>()

        for ((request, pending) in pendingRequests) {
            if (!(pending as JobBase).isCompleted) {
                (pending as SubscriptionRequestHandle).complete(null)
            }
            cancelled += request to pending
        }
        // Entries are removed after the loop, because changing the list while iterating over it
        // would throw.
        pendingRequests.removeAll(cancelled)
    }

    // Completes the requests whose topic has a user subscription, handing over the
    // known subscription with the greatest key, and drops them.
    fun dispatchPending() {
        val dispatched = ArrayList<Pair<SubscriptionRequest, PendingResult>>()

        for ((request, pending) in pendingRequests) {
            val topicRequest = request as TopicRequest

            // A SUBSCRIPTION entry alone does not release a request; it keeps waiting for a USER
            // entry.
            if (writerSubscriptions[topicRequest.topic]?.get(SubscriptionKind.USER) == null)
            {
                continue
            }

            // If the SUBSCRIPTION key is greater than the USER key, the SUBSCRIPTION info is
            // handed over. On a tie, or with USER alone, USER wins because it is listed first.
            val subscription = writerSubscriptions[topicRequest.topic]?.let {
                listOfNotNull(it[SubscriptionKind.USER], it[SubscriptionKind.SUBSCRIPTION])
                    .maxByOrNull { info -> info.key }
            }

            if (!(pending as JobBase).isCompleted){
                (pending as SubscriptionRequestHandle).complete(subscription)
            }
            dispatched += request to pending
        }
        pendingRequests.removeAll(dispatched)
    }

    suspend fun register(
        topic: String,
        priority: SubscriptionKind,
        subscription: SubscriptionInfo
    ) {
        mutex.lock()
        try {
            // A second registration for the same topic and kind replaces the first one.
            writerSubscriptions
                .getOrPut(topic) { mutableMapOf() }
                .put(priority, subscription)

            dispatchPending()
        } finally {
            mutex.unlock(null)
        }
    }
}
