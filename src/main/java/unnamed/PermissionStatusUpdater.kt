package unnamed

import kotlinx.coroutines.sync.Mutex

/** What PermissionCheckTask needs: a lock, the status source, the permission check and the status store. */
interface PermissionStatusUpdater {
    val mutex: Mutex
    val statusSource: StatusSource
    val permissionChecker: PermissionChecker
    val statusStore: StatusStore

    /** A status with its id and the state to store. */
    class Status(val id: String, val state: PermissionState)

    interface StatusSource {
        suspend fun fetchStatus(): Status
    }

    interface PermissionChecker {
        fun hasPermission(): Boolean
    }

    interface StatusStore {
        suspend fun updateStatus(id: String, state: PermissionState)
    }
}
