/** Stands for a permission handler of the notification SDK: its name, a status check and a request. */
package unnamed

/**
 * Each check overrides one of [permissionName] and [name], and one of [checkStatus] and
 * [requestPermission]; the other member of each pair answers from it.
 */
abstract class PermissionCheck {
    enum class Status { PERMISSION_GRANTED, PERMISSION_DENIED }

    enum class Result { PERMISSION_GRANTED, PERMISSION_DENIED }

    open fun permissionName(): String = name

    open val name: String
        get() = permissionName()

    open suspend fun checkStatus(): Status =
        if (requestPermission() == Result.PERMISSION_GRANTED) Status.PERMISSION_GRANTED else Status.PERMISSION_DENIED

    open suspend fun requestPermission(): Result =
        if (checkStatus() == Status.PERMISSION_GRANTED) Result.PERMISSION_GRANTED else Result.PERMISSION_DENIED
}
