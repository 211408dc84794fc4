package unnamed

/** Stands for the ads-adservices GetTopicsRequest: which SDK asks and whether the call is recorded. */
typealias TopicsEnvironment = androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
