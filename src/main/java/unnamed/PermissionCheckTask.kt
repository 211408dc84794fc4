/*
 * Under the host's mutex, fetches the current status, checks the permission and writes the status
 * id with the fetched state, or NO_PERMISSION, to the status store.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class PermissionCheckTask(private val host: PermissionStatusUpdater) {

    suspend fun run() {
        // Holding the lock keeps this fetch-then-write from interleaving with other code that
        // locks the same mutex.
        host.mutex.withLock {
            val status = host.statusSource.fetchStatus()
            val granted = host.permissionChecker.hasPermission()
            val store = host.statusStore
            // Without permission the stored state is forced to NO_PERMISSION
            val state = if (granted) status.state else PermissionState.NO_PERMISSION
            store.updateStatus(status.id, state)
        }
    }
}
