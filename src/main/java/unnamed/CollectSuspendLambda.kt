/*
 * Suspends while it runs the given work lambda once, in the caller's coroutine.
 */
package unnamed

private suspend fun runCollect(work: suspend () -> Unit) {
    work()
}
