package unnamed

/** Stands for the ads-adservices TopicsManager (its constructor is internal there): answers a topics request. */
abstract class BaseTopicsSource {
    abstract suspend fun queryTopics(environment: TopicsEnvironment): GetTopicsResult
}
