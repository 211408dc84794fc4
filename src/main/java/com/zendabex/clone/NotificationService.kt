package com.zendabex.clone

import android.app.Notification
import android.graphics.Bitmap
import android.os.Environment
import android.os.FileObserver
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.graphics.drawable.toBitmap
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase
import com.zendabex.clone.whatsdelete.models.ChatMsg
import com.zendabex.clone.whatsdelete.models.ChatTitle
import com.zendabex.clone.whatsdelete.models.DeletedMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.CoroutineTask
import unnamed.FileEventListener
import unnamed.FileObserver2
import unnamed.ServiceLock
import unnamed.SwitchCallable
import java.io.File
import java.util.Date

/**
 * Captures WhatsApp message notifications into the WhatsDelete database, and keeps copies of the
 * media WhatsApp stores so that files deleted there can still be shown.
 */
@Suppress("UNCHECKED_CAST")
class NotificationService : NotificationListenerService(), FileEventListener {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val analytics: Lazy<AnalyticsTracker> = lazy(SwitchCallable(this, 12) as () -> AnalyticsTracker)
    private val database by lazy { WhatsDeleteDatabase.getInstance(this) }
    private var mediaObserver: FileObserver2? = null
    private val saving = Mutex()

    override fun onListenerConnected() {
        super.onListenerConnected()
        serviceLock.update(System.identityHashCode(this))
        val observer = FileObserver2(scope, this)
        mediaObserver = observer
        scope.launch(Dispatchers.IO) {
            mediaRoots().forEach { observer.watchTree(it) }
        }
    }

    override fun onListenerDisconnected() {
        stopWatching()
        super.onListenerDisconnected()
    }

    override fun onDestroy() {
        stopWatching()
        scope.cancel()
        super.onDestroy()
    }

    private fun stopWatching() {
        mediaObserver?.stopAll()
        mediaObserver = null
        serviceLock.update(null)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.packageName != WHATSAPP) return
        // Logs the first notification once, then saves it on the IO dispatcher; the lock, taken here on
        // the main thread, runs the saves one at a time in the order posted
        val task = CoroutineTask(this, sbn, null, 16) as suspend CoroutineScope.() -> Unit
        scope.launch { saving.withLock { task() } }
    }

    /** Stores the message of one WhatsApp notification and updates its chat. */
    suspend fun saveNotification(sbn: StatusBarNotification) {
        val notification = sbn.notification
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = notification.extras
        val sender = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        val isGroup = extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION)
        val title = if (isGroup) extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)?.toString() ?: sender else sender
        if (text == DELETED_TEXT) {
            database.chatMessageDao().markLastDeleted(title)
            return
        }
        val message = if (isGroup) "$sender: $text" else text
        val titles = database.chatTitleDao()
        val previous = titles.findByTitle(title)
        // WhatsApp posts a chat's notification again when it changes; the same last message is
        // not stored twice.
        if (previous != null && previous.lastMsg == message) return
        val date = Date(sbn.postTime)
        database.chatMessageDao().insert(ChatMsg(0, title, message, date, "", "", "in", isGroup.toString(), 0))
        @Suppress("DEPRECATION")
        val photo = extras.getParcelable(Notification.EXTRA_LARGE_ICON) as? Bitmap
            ?: notification.getLargeIcon()?.loadDrawable(this)?.toBitmap() ?: previous?.profilePhoto
        titles.insert(ChatTitle(title, message, photo, date, (previous?.count ?: 0) + 1))
    }

    override fun onFileEvent(event: Int, file: File) {
        if (event == FileObserver.CREATE || event == FileObserver.MOVED_TO || event == FileObserver.DELETE) {
            scope.launch(block = CoroutineTask(this, file, null, 15) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * A media file that appeared is copied into the app's storage; when it disappears, its copy is
     * marked deleted.
     */
    suspend fun handleFile(file: File) = withContext(Dispatchers.IO) {
        if (file.name.startsWith(".")) return@withContext
        val copy = File(File(filesDir, "recovered"), file.name)
        val media = database.deletedMediaDao()
        if (file.isFile) {
            if (copy.exists()) return@withContext
            copy.parentFile?.mkdirs()
            file.copyTo(copy)
            val now = Date()
            media.insert(DeletedMedia(copy.path, fileIndexOf(file), now, now, false))
        } else if (!file.exists() && copy.exists()) {
            media.markDeleted(copy.path, System.currentTimeMillis())
        }
    }

    @Suppress("DEPRECATION")
    private fun mediaRoots(): List<File> {
        val storage = Environment.getExternalStorageDirectory()
        return listOf(
            File(storage, "Android/media/$WHATSAPP/WhatsApp/Media"),
            File(storage, "WhatsApp/Media"),
        ).filter { it.isDirectory }
    }

    /** The fileIndex of deleted_media: the WhatsApp folder the file was stored in. */
    private fun fileIndexOf(file: File): Int {
        val path = file.path
        return when {
            "WhatsApp Voice Notes" in path -> 0
            "WhatsApp Documents" in path -> 1
            "WhatsApp Video" in path -> 2
            "WhatsApp Images" in path -> 3
            "WhatsApp Stickers" in path -> 4
            "WhatsApp Animated Gifs" in path -> 5
            else -> 6
        }
    }

    companion object {
        private const val WHATSAPP = "com.whatsapp"
        private const val DELETED_TEXT = "This message was deleted"

        @JvmField
        val serviceLock = ServiceLock()
    }
}
