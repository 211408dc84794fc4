/*
 * Checks the push-notification permission by asking permissionRequester, with a rationale prompt.
 * A true answer maps to granted, and anything else maps to denied.
 */
package unnamed

class PushPermissionChecker(
        @JvmField val permissionRequester: PermissionRequester2) : PermissionCheck() {
    override val name: String
        get() = "push"

    override suspend fun requestPermission(): PermissionCheck.Result {
        return when (val granted = permissionRequester.request(promptRationale = true)) {
            true -> PermissionCheck.Result.PERMISSION_GRANTED
            else -> PermissionCheck.Result.PERMISSION_DENIED
        }
    }
}
