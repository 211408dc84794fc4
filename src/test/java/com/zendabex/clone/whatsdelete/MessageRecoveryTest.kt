package com.zendabex.clone.whatsdelete

import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Environment
import android.os.FileObserver
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.NotificationService
import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase
import com.zendabex.clone.whatsdelete.models.ChatMsg
import com.zendabex.clone.whatsdelete.widget.RecoveredMessagesWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ChatAdapter
import unnamed.MediaViewerFragment
import unnamed.RestoreMediaFragment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessageRecoveryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WhatsDeleteDatabase
    private lateinit var service: NotificationService

    @Before
    fun start() {
        Host.startProviders()
        // The database of this test's app, made before anything left running by an earlier test asks for it
        WhatsDeleteDatabase.instance = null
        db = WhatsDeleteDatabase.getInstance(app)
        service = Robolectric.buildService(NotificationService::class.java).create().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue(what())
    }

    private fun <T> bg(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()

    private fun rows(sql: String): Int = bg { db.query(sql, null).use { it.moveToFirst(); it.getInt(0) } }

    private fun shown(v: View): List<String> = if (!v.isShown) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(a: AppCompatActivity) = shown(a.window.decorView)

    private fun tap(a: AppCompatActivity, text: String, long: Boolean = false) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var view = find(a.window.decorView)!!
        while (!(if (long) view.isLongClickable else view.isClickable)) view = view.parent as View
        if (long) view.performLongClick() else view.performClick()
        idle()
    }

    private fun post(sender: String, text: String, time: Long, pkg: String = "com.whatsapp", group: String? = null, photo: Bitmap? = null) {
        val builder = Notification.Builder(app, "x").setContentTitle(sender).setContentText(text)
        photo?.let { builder.setLargeIcon(it) }
        if (group != null) builder.extras.apply {
            putBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, true)
            putCharSequence(Notification.EXTRA_CONVERSATION_TITLE, group)
        }
        @Suppress("DEPRECATION")
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, sender, Process.myUid(), 0, builder.build(),
            Process.myUserHandle(), null, time))
    }

    /** Alice writes; Bob sends a photo, which WhatsApp stores in its media folder and later deletes. */
    private fun receive() {
        post("Alice", "See you at noon", 1_000)
        post("Bob", "📷 Photo", 2_000)
        val photo = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images/IMG-1.jpg")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        service.onFileEvent(FileObserver.CREATE, photo)
        waitFor { rows("select count(*) from deleted_media") == 1 && rows("select count(*) from chat_messages") == 2 }
        photo.delete()
        service.onFileEvent(FileObserver.DELETE, photo)
        waitFor { rows("select count(*) from deleted_media where deleted = 1") == 1 }
    }

    private fun grantAccess() = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        "${app.packageName}/${NotificationService::class.java.name}")

    /** Opens the recovery screen from the main menu tile, WhatsApp installed. */
    private fun openRecovery(): RestoreMessagesActivity {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "Message recovery")
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(RestoreMessagesActivity::class.java, intent).setup().get()
    }

    @Test
    fun whatsAppNotificationsAndMediaLandInTheDatabase() {
        receive()
        val titles = bg { db.chatTitleDao().allTitles() }.associateBy { it.title }
        assertEquals(setOf("Alice", "Bob"), titles.keys)
        assertEquals("📷 Photo", titles["Bob"]!!.lastMsg)
        assertEquals(1, titles["Alice"]!!.count)
        assertTrue(File(app.filesDir, "recovered/IMG-1.jpg").length() > 0)
    }

    @Test
    fun repeatsAndOtherAppsAreSkippedGroupsStoreTheSenderAndDeletionsAreMarked() {
        post("Alice", "hi", 1_000)
        waitFor { rows("select count(*) from chat_titles") == 1 }
        post("Alice", "hi", 1_500)
        post("Mallory", "spam", 1_600, pkg = "com.example.other")
        post("Carol", "lunch?", 1_700, group = "Team")
        waitFor { rows("select count(*) from chat_messages where title = 'Team'") == 1 }
        post("Alice", "This message was deleted", 2_000)
        waitFor { rows("select count(*) from chat_messages where status = 1") == 1 }
        assertEquals(1, rows("select count(*) from chat_messages where title = 'Alice'"))
        assertEquals(0, rows("select count(*) from chat_titles where title = 'Mallory'"))
        assertEquals(1, rows("select count(*) from chat_messages where msg = 'Carol: lunch?'"))
    }

    @Test
    fun oneNotificationPostedFiveTimesQuicklyIsStoredOnce() {
        repeat(5) { post("Alice", "hi", 1_000) }
        // Saved after the five, in the order posted: its count tells that they are done
        post("Alice", "bye", 2_000)
        waitFor { rows("select count(*) from chat_titles where lastMsg = 'bye' and count = 2") == 1 }
        assertEquals(1, rows("select count(*) from chat_messages where msg = 'hi'"))
    }

    @Test
    fun threeQuickMessagesInOneChatCountThreeWithTheNewestLast() {
        post("Alice", "one", 1_000)
        post("Alice", "two", 1_100)
        post("Alice", "three", 1_200)
        waitFor { rows("select count(*) from chat_titles where count = 3") == 1 }
        assertEquals(1, rows("select count(*) from chat_titles where lastMsg = 'three'"))
    }

    @Test
    fun theSendersPictureOfTheNotificationShowsOnTheRecoveryScreen() {
        post("Alice", "hi", 1_000, photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        grantAccess()
        val restore = openRecovery()
        waitFor { "Alice" in shown(restore) }
        val picture = restore.window.decorView.findViewById<ImageView>(R.id.ivProfile).drawable
        assertEquals(Color.RED, (picture as? BitmapDrawable)?.bitmap?.getPixel(4, 4))
    }

    @Test
    fun theRecoveryTileListsChatsOpensOneSearchesAndDeletesAll() {
        receive()
        grantAccess()
        val restore = openRecovery()
        waitFor { "Alice" in shown(restore) && "Bob" in shown(restore) }
        assertFalse("Grant access" in shown(restore))

        tap(restore, "Alice")
        val chatIntent = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chatIntent.component!!.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        waitFor { "See you at noon" in shown(chat) }
        tap(chat, "See you at noon")
        assertEquals("See you at noon", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.message_copied), ShadowToast.getTextOfLatestToast())
        tap(chat, "See you at noon", long = true)
        @Suppress("DEPRECATION")
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("See you at noon", shared.getStringExtra(Intent.EXTRA_TEXT))
        val toolbar = chat.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(chat.isFinishing)

        val search = restore.binding.toolbar.menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("ali", true)
        waitFor { "Alice" in shown(restore) && "Bob" !in shown(restore) }
        search.collapseActionView()

        restore.binding.toolbar.menu.performIdentifierAction(R.id.deleteAll, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "Alice" !in shown(restore) && "No recovered messages yet" in shown(restore) }
        assertEquals(0, rows("select count(*) from chat_titles"))
    }

    @Test
    fun aChatRowReusedForAnUndeletedMessageLosesTheDeletedHighlight() {
        fun msg(id: Int, status: Int) = ChatMsg(id, "Alice", "m$id", Date(1_000), "", "", "", "false", status)
        val adapter = ChatAdapter { }
        adapter.items = arrayListOf(msg(1, 1), msg(2, 0))
        val holder = adapter.createViewHolder(FrameLayout(app), 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        val card = holder.itemView.findViewById<View>(R.id.cvContainer)
        assertEquals(app.getColor(R.color.white), (card.background as ColorDrawable).color)
    }

    @Test
    fun withoutAccessTheScreenAsksForItAndGrantOpensTheListenerSettings() {
        // No listener enabled, as the system writes it (androidx keeps the last list while the value is null)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        val restore = openRecovery()
        waitFor { "Grant access" in shown(restore) }
        assertFalse("Allow the app to run in the background so no message is missed." in shown(restore))
        tap(restore, "Grant access")
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)

        grantAccess()
        service.onListenerConnected()
        Robolectric.buildActivity(RestoreMessagesActivity::class.java).setup().get().let { again ->
                waitFor { "Allow the app to run in the background so no message is missed." in shown(again) }
            assertFalse("Grant access" in shown(again))
        }
    }

    @Test
    fun aFirstMessageArrivingWhileTheScreenWaitsForItBringsUpTheChats() {
        grantAccess()
        val restore = openRecovery()
        waitFor { app.getString(R.string.recovery_waiting_first_message) in shown(restore) }
        assertFalse(restore.binding.tabs.isShown)
        post("Alice", "hello", 1_000)
        waitFor { "Alice" in shown(restore) && restore.binding.tabs.isShown }
    }

    private fun badges(a: AppCompatActivity): List<String> {
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        return all(a.window.decorView).filter { it.id == R.id.tv_badge && it.isShown }.map { (it as TextView).text.toString() }
    }

    @Test
    fun theRecoveryTileBadgeCountsUnreadMessagesWhileAccessIsOnAndMarkReadClearsIt() {
        receive()
        val before = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(emptyList<String>(), badges(before))

        grantAccess()
        val restore = openRecovery()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { badges(main) == listOf("2") }

        waitFor { "Alice" in shown(restore) }
        restore.binding.toolbar.menu.performIdentifierAction(R.id.menu_mark_read, 0)
        waitFor { badges(main).isEmpty() }
    }

    @Test
    fun theWidgetShowsTheRecoveredCounts() {
        receive()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(RecoveredMessagesWidgetProvider::class.java, R.layout.widget_recovered_messages)
        val view = widgets.getViewFor(id)
        waitFor {
            view.findViewById<TextView>(R.id.tvMessageCount).text.toString() == "2" &&
                view.findViewById<TextView>(R.id.tvMediaCount).text.toString() == "1"
        }
    }

    /** With access on, opens the recovery screen from the menu, waits for the chats and selects the media tab. */
    private fun openMediaTab(): RestoreMessagesActivity {
        grantAccess()
        val restore = openRecovery()
        waitFor { "Alice" in shown(restore) }
        restore.binding.tabs.getTabAt(1)!!.select()
        return restore
    }

    /** The list row that shows [text]. */
    private fun rowOf(a: AppCompatActivity, text: String): View {
        var row = ArrayList<View>().also { a.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun theMediaTabOpensSharesAndDeletesARecoveredImage() {
        receive()
        val restore = openMediaTab()
        waitFor { "IMG-1.jpg" in shown(restore) }

        tap(restore, "IMG-1.jpg")
        val viewer = restore.supportFragmentManager.findFragmentByTag("showFragment")
        assertTrue(viewer is MediaViewerFragment && viewer.isResumed)
        restore.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(null, restore.supportFragmentManager.findFragmentByTag("showFragment"))

        tap(restore, "IMG-1.jpg", long = true)
        val shareButton = restore.window.decorView.findViewById<View>(R.id.menu_share)
        val actions = (shareButton.parent as ActionMenuView).menu
        shareButton.performClick()
        idle()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", sent.type)
        actions.performIdentifierAction(R.id.menu_delete, 0)
        waitFor { "IMG-1.jpg" !in shown(restore) && "No recovered media yet" in shown(restore) }
        assertEquals(0, rows("select count(*) from deleted_media"))
        assertFalse(File(app.filesDir, "recovered/IMG-1.jpg").exists())
        assertEquals("Delete Successful", ShadowToast.getTextOfLatestToast())
    }

    /** WhatsApp stores a file at [path] under its media folder, then deletes it. */
    private fun receiveAndLose(path: String, data: ByteArray = "data".toByteArray()) {
        val file = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(data)
        service.onFileEvent(FileObserver.CREATE, file)
        waitFor { rows("select count(*) from deleted_media where filePath like '%${file.name}'") == 1 }
        file.delete()
        service.onFileEvent(FileObserver.DELETE, file)
    }

    @Test
    fun theMediaTabSharesADocumentPlaysAVoiceNoteAndSelectsAcrossKinds() {
        receive()
        receiveAndLose("WhatsApp Documents/DOC-1.pdf")
        receiveAndLose("WhatsApp Voice Notes/PTT-1.opus")
        waitFor { rows("select count(*) from deleted_media where deleted = 1") == 3 }
        val restore = openMediaTab()
        waitFor { "DOC-1.pdf" in shown(restore) && "PTT-1.opus" in shown(restore) }

        tap(restore, "DOC-1.pdf")
        @Suppress("DEPRECATION")
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", sent.type)

        val media = restore.supportFragmentManager.fragments.filterIsInstance<RestoreMediaFragment>().single()
        val row = rowOf(restore, "PTT-1.opus")
        row.findViewById<View>(R.id.ivPlay).performClick()
        idle()
        assertTrue(media.getAdapter().playerManager.player!!.playWhenReady)

        tap(restore, "DOC-1.pdf", long = true)
        tap(restore, "PTT-1.opus")
        assertTrue("2 Media Selected" in shown(restore))
        val actions = (restore.window.decorView.findViewById<View>(R.id.menu_delete).parent as ActionMenuView).menu
        actions.performIdentifierAction(R.id.menu_select_all, 0)
        waitFor { "3 Media Selected" in shown(restore) }
    }

    /** [seconds] of silence as a WAV file: 8 kHz, 16-bit mono. */
    private fun wav(seconds: Int): ByteArray {
        val size = seconds * 16_000
        return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8_000).putInt(16_000).putShort(2)
            .putShort(16).put("data".toByteArray()).putInt(size).array()
    }

    @Test
    @Config(shadows = [Speaker::class])
    fun theFirstTapOnAVoiceNoteShowsPauseAndItsBarAndTimeMoveWhileItPlays() {
        receive()
        receiveAndLose("WhatsApp Voice Notes/PTT-1.opus", wav(6))
        val restore = openMediaTab()
        waitFor { "PTT-1.opus" in shown(restore) }
        val row = rowOf(restore, "PTT-1.opus")
        val play = row.findViewById<ImageView>(R.id.ivPlay)
        play.performClick()
        idle()
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_24, shadowOf(play.drawable).createdFromResId)
        // A second in, the bar has moved and the time shows what has played.
        waitFor { row.findViewById<SeekBar>(R.id.sbVoice).progress in 1..99 && row.findViewById<TextView>(R.id.tvDuration).text.matches(Regex("00:0[1-5]")) }
        play.performClick()
        idle()
        assertEquals(R.drawable.ic_play_circle_filled, shadowOf(play.drawable).createdFromResId)
    }
}

/** The device's speaker: what a track was given plays in real time from its first play(). */
@Implements(AudioTrack::class)
class Speaker : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var playedFrom = 0L

    @Implementation
    override fun play() {
        super.play()
        if (playedFrom == 0L) playedFrom = System.nanoTime()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = if (playedFrom == 0L) 0
        else minOf(super.getPlaybackHeadPosition().toLong(), (System.nanoTime() - playedFrom) * track.sampleRate / 1_000_000_000).toInt()
}
