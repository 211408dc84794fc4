package unnamed

/** Checks that something is ready; a Handle carries the checker to run. */
interface ReadyChecker {
    suspend fun check()

    class Handle(@JvmField val checker: ReadyChecker)
}
