/*
 * Carries an error code, plus an optional message and HTTP status.
 */
package unnamed

class ServiceException(
    val errorCode: Int,
    val errorMessage: String? = null,
    val httpStatus: Int? = null
) : Exception()
