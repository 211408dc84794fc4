/*
 * Runs the given work lambda once, suspending in the caller's coroutine.
 */
package unnamed

import android.content.BroadcastReceiver

private suspend fun runReceiverResult(work: suspend () -> Unit, flag: Boolean, pendingResult: BroadcastReceiver.PendingResult) {
    work()
}
