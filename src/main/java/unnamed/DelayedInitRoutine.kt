/*
 * Passes a DelayedInitAction for host and 5000L to ArgumentChecker.runWithTimeout, returning its
 * result.
 */
package unnamed

class DelayedInitRoutine(private val host: InitHost) {
    suspend fun run(): Any? {
        val action = DelayedInitAction(host, null)
        return ArgumentChecker.runWithTimeout(5000L, action)
    }
}
