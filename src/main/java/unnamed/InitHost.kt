package unnamed

/** Runs a delayed initialization step and returns its result. */
interface InitHost {
    suspend fun initialize(): Any?
}
