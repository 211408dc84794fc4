package unnamed

/** Stands for the ads-adservices GetTopicsResponse: the topics returned for a request. */
typealias GetTopicsResult = androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
