package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.util.Date

/**
 * Room type converters of the WhatsDelete tables: dates are stored as epoch milliseconds, profile
 * photos as PNG blobs.
 */
class ChatConverters {
    fun fromTimestamp(value: Long): Date = Date(value)

    fun dateToTimestamp(date: Date): Long = date.time

    fun fromBlob(bytes: ByteArray?): Bitmap? =
        if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null

    fun toBlob(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
