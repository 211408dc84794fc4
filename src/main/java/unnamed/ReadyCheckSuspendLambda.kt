/*
 * Runs the handle's checker check once, suspending in the caller's coroutine.
 */
package unnamed

private suspend fun runReadyCheck(handle: ReadyChecker.Handle) {
    handle.checker.check()
}
