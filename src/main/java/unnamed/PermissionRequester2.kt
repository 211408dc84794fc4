/** Stands for the notification SDK's permission prompt: true when the permission was granted. */
package unnamed

interface PermissionRequester2 {
    suspend fun request(promptRationale: Boolean): Boolean
}
