package com.zendabex.clone.statussave

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.startup.AppInitializer
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.statussave.fragments.ImageShowFragment
import com.zendabex.clone.statussave.fragments.RecentFragment
import com.zendabex.clone.statussave.fragments.SavedFragment
import com.zendabex.clone.statussave.fragments.VideoShowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import unnamed.SafPickerSession

/** Plays the device's external storage documents provider ("primary:<path>") over Robolectric's storage. */
class ExternalStorageDocs : ContentProvider() {
    private fun file(id: String) = File(Environment.getExternalStorageDirectory(), id.removePrefix("primary:"))

    private fun mime(f: File) = when {
        f.isDirectory -> DocumentsContract.Document.MIME_TYPE_DIR
        f.name.endsWith(".mp4") -> "video/mp4"
        f.name.endsWith(".jpg") -> "image/jpeg"
        else -> "application/octet-stream"
    }

    private fun row(c: MatrixCursor, id: String) {
        val f = file(id)
        c.newRow().add("document_id", id).add("_display_name", f.name).add("mime_type", mime(f))
            .add("last_modified", f.lastModified()).add("_size", f.length()).add("flags", 0)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val c = MatrixCursor(projection ?: arrayOf("document_id", "_display_name", "mime_type", "last_modified", "_size", "flags"))
        val id = DocumentsContract.getDocumentId(uri)
        val tree = DocumentsContract.buildTreeDocumentUri(uri.authority, DocumentsContract.getTreeDocumentId(uri))
        // As the system does: a tree is readable only under a persisted grant, and only inside it.
        if (context!!.contentResolver.persistedUriPermissions.none { it.uri == tree && it.isReadPermission } ||
            !id.startsWith(DocumentsContract.getTreeDocumentId(uri))) throw SecurityException("no grant for $uri")
        if (uri.lastPathSegment == "children") file(id).list()?.forEach { row(c, id.trimEnd('/') + "/" + it) }
        else if (file(id).exists()) row(c, id)
        return c
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri) = mime(file(DocumentsContract.getDocumentId(uri)))
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StatusSaverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val statuses get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
    private val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp")
    private val zone = TimeZone.getDefault()
    private val sdk = Build.VERSION.SDK_INT

    @Before
    fun start() {
        // A new application stands for a new process: drop the last test's startup and WorkManager singletons.
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance")
            .forEach { (cls, field) -> cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        Host.startProviders()
        Robolectric.buildContentProvider(ExternalStorageDocs::class.java).create("com.android.externalstorage.documents")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
    }

    @After
    fun resetZone() {
        TimeZone.setDefault(zone)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20); idle()
        }
    }

    private fun putStatuses(time: Long, vararg names: String) {
        statuses.mkdirs()
        names.forEach { File(statuses, it).apply { writeBytes(ByteArray(64) { b -> b.toByte() }); setLastModified(time) } }
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) } else null

    private fun tap(activity: Activity, text: String) {
        var view = find(activity.window.decorView, text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick(); idle()
    }

    /** From the program's start: main menu, the Status saver tile, the saver with the folder grant persisted. */
    private fun openSaver(): StatusSaveActivity {
        putStatuses(1_000_000L, "a.jpg", "b.jpg")
        putStatuses(2_000_000L, "c.mp4")
        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "Status saver")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StatusSaveActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(StatusSaveActivity::class.java, started).setup().get().also { idle() }
    }

    private inline fun <reified T : Fragment> StatusSaveActivity.page(): T {
        waitFor(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun RecyclerView.loaded(n: Int): RecyclerView = apply {
        waitFor("$n items") { adapter!!.itemCount == n }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    private fun recent(saver: StatusSaveActivity) = saver.page<RecentFragment>().view!!.findViewById<RecyclerView>(R.id.recyclerView)

    private fun saveFirstRecent(saver: StatusSaveActivity): RecentFragment {
        val fragment = saver.page<RecentFragment>()
        recent(saver).loaded(3).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSave).performClick()
        waitFor("saved flag") { fragment.listOfRecentItems.first { it.name == "c.mp4" }.isItemSaved == 1 }
        assertTrue(getSavedFile(app, "c.mp4").exists())
        return fragment
    }

    @Test
    fun theTileOpensTheSaverWithItsRecentAndSavedTabs() {
        val saver = openSaver()
        assertEquals(saver.getString(R.string.status_saver), saver.supportActionBar!!.title)
        assertTrue(find(saver.window.decorView, saver.getString(R.string.recent)) != null)
        assertTrue(find(saver.window.decorView, saver.getString(R.string.saved)) != null)
        recent(saver).loaded(3)
        val toolbar = saver.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(saver.isFinishing)
    }

    /** Account folders under WhatsApp/accounts, each with a status; "same.jpg" is in both, newer in account 2. */
    private fun putAccountStatuses() = listOf("2", "1").forEach {
        val dir = File(statuses.parentFile!!.parentFile, "accounts/$it/Media/.Statuses").apply { mkdirs() }
        File(dir, "acc$it.jpg").writeBytes(ByteArray(64))
        File(dir, "same.jpg").apply { writeBytes(ByteArray(64)); setLastModified(it.toLong() * 3_000_000L) }
    }

    /** Every account's statuses are listed; a name in two accounts is listed once, from the first account by name. */
    private fun assertAccountStatusesListed(saver: StatusSaveActivity) {
        recent(saver).loaded(6)
        val items = saver.page<RecentFragment>().listOfRecentItems
        assertEquals(listOf("a.jpg", "acc1.jpg", "acc2.jpg", "b.jpg", "c.mp4", "same.jpg"), items.map { it.name }.sorted())
        assertTrue(Uri.decode(items.single { it.name == "same.jpg" }.path).contains("accounts/1/"))
    }

    @Test
    fun recentListsTheStatusesOfEachAccount() {
        putAccountStatuses()
        assertAccountStatusesListed(openSaver())
    }

    @Test
    fun beforeAndroid11RecentReadsEachAccountsStatusesFromStorage() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        putAccountStatuses()
        File(statuses, ".nomedia").apply { parentFile!!.mkdirs(); createNewFile() }
        val saver = openSaver()
        assertAccountStatusesListed(saver)
        assertTrue(saver.page<RecentFragment>().listOfRecentItems.all { File(it.path).isFile })
    }

    @Test
    fun aLostFolderGrantShowsGrantAccessAndThePickerGrantsItAgain() {
        val saver = openSaver()
        recent(saver).loaded(3)
        app.contentResolver.releasePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val view = saver.page<RecentFragment>().view!!
        shadowOf(saver).clickMenuItem(R.id.menu_all); idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llPermission).visibility)
        view.findViewById<View>(R.id.btnGrantAccess).performClick()
        val picker = shadowOf(saver).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        assertTrue(SafPickerSession.expiresAt > System.currentTimeMillis())
        shadowOf(saver).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertEquals(0L, SafPickerSession.expiresAt)
        assertTrue(app.contentResolver.persistedUriPermissions.any { it.uri == tree })
        waitFor("the statuses again") { view.findViewById<View>(R.id.llPermission).visibility == View.GONE }
        assertEquals(View.VISIBLE, recent(saver).loaded(3).visibility)
    }

    @Test
    fun recentListsFiltersSavesAndRepostsTheStatuses() {
        val saver = openSaver()
        val fragment = saveFirstRecent(saver)
        assertEquals(listOf("c.mp4", "a.jpg", "b.jpg").sorted(), fragment.listOfRecentItems.map { it.name }.sorted())
        recent(saver).loaded(3).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSave).performClick()
        waitFor("unsaved again") { fragment.listOfRecentItems.first { it.name == "c.mp4" }.isItemSaved == 0 }
        assertTrue(!getSavedFile(app, "c.mp4").exists())
        recent(saver).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnShare).performClick()
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/mp4", shared.type)
        app.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { assertEquals(64, it.readBytes().size) }
        shadowOf(saver).clickMenuItem(R.id.menu_video)
        recent(saver).loaded(1)
        shadowOf(saver).clickMenuItem(R.id.menu_image)
        recent(saver).loaded(2)
        shadowOf(saver).clickMenuItem(R.id.menu_all)
        val rv = recent(saver).loaded(3)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnRepost).performClick()
        val repost = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", repost.`package`)
        assertTrue(repost.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://com.android.externalstorage.documents/tree/"))
    }

    @Test
    fun aRefreshOfTheScrolledListShowsTheNewStatusAtTheTop() {
        putStatuses(500_000L, *Array(30) { "old$it.jpg" })
        val saver = openSaver()
        val rv = recent(saver).loaded(33)
        rv.scrollToPosition(32); rv.loaded(33)
        val grid = rv.layoutManager as GridLayoutManager
        assertTrue(grid.findFirstVisibleItemPosition() > 0)
        putStatuses(3_000_000L, "new.jpg")
        shadowOf(saver).clickMenuItem(R.id.menu_all)
        rv.loaded(34)
        assertEquals("new.jpg", saver.page<RecentFragment>().listOfRecentItems[0].name)
        assertEquals(0, grid.findFirstVisibleItemPosition())
    }

    @Test
    fun repostWithoutWhatsAppAsksToInstallIt() {
        val saver = openSaver()
        shadowOf(app).checkActivities(true)
        recent(saver).loaded(3).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRepost).performClick()
        idle()
        assertEquals(saver.getString(R.string.please_install_whatsapp_to_repost), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedListsTheSavedStatusesDeletesOneFromThePreviewThenAll() {
        val saver = openSaver()
        val recent = saveFirstRecent(saver)
        recent(saver).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnSave).performClick()
        waitFor("second saved flag") { recent.listOfRecentItems.count { it.isItemSaved == 1 } == 2 }
        tap(saver, saver.getString(R.string.saved))
        val saved = saver.page<SavedFragment>()
        val rv = saved.view!!.findViewById<RecyclerView>(R.id.recyclerView).loaded(2)
        assertTrue("delete all once the list is in", saver.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_delete_all).isVisible)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals("saved", preview.getStringExtra("type"))
        val slider = Robolectric.buildActivity(SliderActivity::class.java, preview).setup().get()
        idle()
        val gone = getSavedFiles(app).first()
        shadowOf(slider).clickMenuItem(R.id.item_delete)
        // Paging on before the deletion ends: still the deleted file's page goes, and the other is shared below.
        slider.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitFor("one page left") { slider.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 1 }
        assertTrue(!gone.exists() && !slider.isFinishing)
        shadowOf(slider).clickMenuItem(R.id.item_share)
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zendabex.clone.provider", shared.authority)
        app.contentResolver.openInputStream(shared)!!.use { assertEquals(64, it.readBytes().size) }
        saved.onResume()
        rv.loaded(1)
        shadowOf(saver).clickMenuItem(R.id.menu_delete_all)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rv.loaded(0)
        assertTrue(getSavedFiles(app).isEmpty())
        assertEquals(View.VISIBLE, saved.view!!.findViewById<View>(R.id.tvNoData).visibility)
    }

    @Test
    fun thePreviewPagesThroughTheStatusesAndSavesFromItsMenu() {
        val saver = openSaver()
        recent(saver).loaded(3).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SliderActivity::class.java.name, started.component!!.className)
        val slider = Robolectric.buildActivity(SliderActivity::class.java, started).setup().get()
        idle()
        val pager = slider.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(slider.supportFragmentManager.fragments.any { it is VideoShowFragment })
        pager.setCurrentItem(2, false); idle()
        assertTrue(slider.supportFragmentManager.fragments.any { it is ImageShowFragment })
        shadowOf(slider).clickMenuItem(R.id.item_save_image)
        waitFor("saved from the preview") { getSavedFiles(app).size == 1 }
        val swipe = slider.findViewById<View>(R.id.swipeDismiss)
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)
            .forEachIndexed { i, (action, y) -> swipe.dispatchTouchEvent(MotionEvent.obtain(0, i * 500L, action, 200f, y, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(slider.isFinishing)
    }

    @Test
    fun turningThePhoneKeepsThePreviewOpenOnTheSameStatus() {
        val saver = openSaver()
        recent(saver).loaded(3).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val controller = Robolectric.buildActivity(SliderActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val slider = controller.get()
        idle()
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange(); idle()
        assertTrue(controller.get() === slider && !slider.isFinishing)
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, slider.resources.configuration.orientation)
        assertEquals(1, slider.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    private fun runReminderAt(hour: Int): WorkInfo {
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val offset = ((hour - now.get(Calendar.HOUR_OF_DAY) + 24) % 24) * 3_600_000
        TimeZone.setDefault(SimpleTimeZone(if (offset > 12 * 3_600_000) offset - 24 * 3_600_000 else offset, "test"))
        val wm = WorkManager.getInstance(app)
        val before = wm.getWorkInfosByTag(StatusReminderWorker::class.java.name).get().map { it.id }
        StatusReminderScheduler.triggerNow(app)
        var info: WorkInfo? = null
        waitFor("the reminder run") {
            info = wm.getWorkInfosByTag(StatusReminderWorker::class.java.name).get().firstOrNull { it.id !in before }
            info?.state?.isFinished == true
        }
        return info!!
    }

    @Test
    fun theSnapshotCountsEachNewMediaStatusOnce() {
        val copies = listOf(StatusEntry("a.jpg", 10, "image/jpeg"), StatusEntry("b.mp4", 30, "video/mp4"), StatusEntry(".nomedia", 90, null))
        val other = listOf(StatusEntry("a.jpg", 20, "image/jpeg"), StatusEntry("b.mp4", 30, "video/mp4"), StatusEntry("x.bin", 80, "application/octet-stream"))
        assertEquals(StatusSnapshot(30, 2), StatusSnapshotAggregator.aggregate(listOf(copies, other), 5))
        assertEquals(StatusSnapshot(30, 1), StatusSnapshotAggregator.aggregate(listOf(copies, other), 20))
        assertEquals(StatusSnapshot(30, 0), StatusSnapshotAggregator.aggregate(listOf(copies, other), -1))
        assertEquals(StatusSnapshot(0, 0), StatusSnapshotAggregator.aggregate(emptyList(), 5))
    }

    @Test
    fun theReminderPostsWhenNewStatusesArriveAndStaysSilentLateAtNight() {
        putStatuses(1_000_000L, "a.jpg")
        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val reminder = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("status_reminder").get().singleOrNull() }
        // Its first run starts at once, on a main looper turn: wait until it is over (enqueued again for 6 h
        // later), so that it can't overlap the runs and the new statuses below.
        waitFor("the 6 h reminder's first run") { reminder()?.run { state == WorkInfo.State.ENQUEUED && nextScheduleTimeMillis > System.currentTimeMillis() } == true }
        assertEquals(6 * 3_600_000L, reminder()!!.periodicityInfo!!.repeatIntervalMillis)
        val nm = app.getSystemService(NotificationManager::class.java)
        assertEquals(WorkInfo.State.SUCCEEDED, runReminderAt(12).state)
        assertEquals(1_000_000L, app.getSharedPreferences("settings", 0).getLong("status_last_seen_ts", -1))
        assertTrue(shadowOf(nm).allNotifications.isEmpty())

        putStatuses(5_000_000L, "n1.jpg", "n2.mp4")
        runReminderAt(23)
        assertTrue(shadowOf(nm).allNotifications.isEmpty())

        runReminderAt(12)
        val posted = shadowOf(nm).getNotification(1003)
        assertEquals("status_reminders", posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(StatusSaveActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("from_status_reminder", false))
        assertEquals(5_000_000L, app.getSharedPreferences("settings", 0).getLong("status_last_seen_ts", -1))
    }
}
