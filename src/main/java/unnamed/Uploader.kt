package unnamed

/** Uploads a byte array and returns the outcome as a result constant. */
interface Uploader {
    suspend fun upload(data: ByteArray): Enum<*>
}
