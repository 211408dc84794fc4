package unnamed

/** The stored state of a permission-dependent status. */
enum class PermissionState {
    GRANTED,
    NO_PERMISSION
}
