package unnamed

/**
 * Permission check for location, answered by a [LocationSource].
 *
 * @param locationProvider The [LocationSource] that reports whether location is available.
 */
class LocationPermissionCheck(val locationProvider: LocationSource) : PermissionCheck() {
    /**
     * Returns the permission identifier string for this check.
     *
     * @return A string that represents the permission ("location").
     */
    override fun permissionName(): String = "location"

    /**
     * Evaluates the current status of the location permission.
     *
     * @return The computed [PermissionCheck.Status] for location.
     */
    public override suspend fun checkStatus(): PermissionCheck.Status =
        if (locationProvider.isAvailable()) {
            // Granted depends only on whether the provider reports location as available.
            PermissionCheck.Status.PERMISSION_GRANTED
        } else {
            // An unavailable provider is reported as denied, with no separate unavailable status.
            PermissionCheck.Status.PERMISSION_DENIED
        }
}
