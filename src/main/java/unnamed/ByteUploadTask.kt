/*
 * Wraps a byte array as a suspend function that uploads it through originalCollector when invoked.
 */
package unnamed

class ByteUploadTask(
    @JvmField val originalCollector: Uploader,
    @JvmField val data: ByteArray
) : suspend () -> Enum<*> {

    override suspend fun invoke(): Enum<*> {
        return originalCollector.upload(data)
    }
}
