package com.zendabex.clone.whatscleaner

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.zendabex.clone.FileDeletionWorker
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.SettingsActivity
import org.junit.Assert.assertEquals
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
import unnamed.AudioPlayerDialog
import unnamed.CleanerListAdapter
import unnamed.GridCleanerAdapter
import unnamed.PermissionPreviewBottomSheet
import unnamed.getFiles
import java.io.File
import java.time.Duration

/**
 * The device's external storage documents provider (the part of its contract the app uses): a
 * document is served only through a tree the user picked.
 */
class StorageDocuments : ContentProvider() {
    private val root get() = Environment.getExternalStorageDirectory()
    private fun file(uri: Uri): File {
        val tree = DocumentsContract.getTreeDocumentId(uri).removePrefix("primary:")
        val path = DocumentsContract.getDocumentId(uri).removePrefix("primary:").trimEnd('/')
        if (tree !in picked || !path.startsWith(tree)) throw SecurityException("no grant for $uri")
        return File(root, path)
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val files = file(uri).let { if (uri.pathSegments.last() == "children") it.listFiles().orEmpty().toList() else listOf(it) }
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE)
        return MatrixCursor(columns).apply {
            files.filter { it.exists() }.forEach { f ->
                val values = mapOf(Document.COLUMN_DOCUMENT_ID to "primary:" + f.relativeTo(root).path, Document.COLUMN_DISPLAY_NAME to f.name,
                    Document.COLUMN_MIME_TYPE to if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream",
                    Document.COLUMN_SIZE to f.length(), Document.COLUMN_LAST_MODIFIED to f.lastModified(), Document.COLUMN_FLAGS to Document.FLAG_SUPPORTS_DELETE)
                addRow(columns.map { values[it] })
            }
        }
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == "android:deleteDocument") file(extras!!.getParcelable("uri", Uri::class.java)!!).delete()
        return null
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val picked = mutableSetOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WhatsCleanerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val media get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media")

    @Before
    fun start() {
        // A new application stands for a new process: drop the last test's startup and WorkManager singletons.
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance")
            .forEach { (cls, field) -> cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        Host.startProviders()
        StorageDocuments.picked.clear()
        val storage = ProviderInfo().apply {
            authority = "com.android.externalstorage.documents"
            packageName = "com.android.externalstorage"
            name = StorageDocuments::class.java.name
        }
        Robolectric.buildContentProvider(StorageDocuments::class.java).create(storage)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = storage.packageName })
        shadowOf(app.packageManager).addOrUpdateProvider(storage)
        shadowOf(app.packageManager).addIntentFilterForProvider(ComponentName(storage.packageName, storage.name),
            IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        put("WhatsApp Images/IMG-1.jpg", 1000)
        put("WhatsApp Images/IMG-2.jpg", 2000)
        put("WhatsApp Images/Sent/IMG-3.png", 500)
        put("WhatsApp Video/VID-1.mp4", 4000)
        put("WhatsApp Documents/report.pdf", 3000)
        put("WhatsApp Voice Notes/202650/PTT-1.opus", 700)
    }

    private fun put(path: String, size: Int) = File(media, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var view = find(root) ?: error("no '$text' in ${texts(root)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Idles until the screen shows [text] (work runs on background threads). */
    private fun waitFor(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts(activity.window.decorView)) {
            if (System.currentTimeMillis() > end) error("'$text' never shown: ${texts(activity.window.decorView)}")
            Thread.sleep(50)
            idle()
        }
    }

    /** From the main menu: the Cleaner tile, the access preview, the folder picker ([folder] granted), then the cleaner. */
    private fun openCleaner(
        main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get(),
        folder: String = "Android/media/com.whatsapp",
        total: String = "11.20 kB",
    ): WhatsCleanerActivity {
        idle()
        tap(main, "Cleaner")
        fun shown(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }
        val preview = shown(main.supportFragmentManager).filterIsInstance<PermissionPreviewBottomSheet>().first()
        preview.requireView().findViewById<View>(R.id.btn_allow).performClick()
        idle()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        StorageDocuments.picked += folder
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:$folder")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WhatsCleanerActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(WhatsCleanerActivity::class.java, started).setup().get().also { waitFor(it, total) }
    }

    private fun nav(cleaner: WhatsCleanerActivity) =
        (cleaner.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private fun list(cleaner: WhatsCleanerActivity): RecyclerView =
        cleaner.findViewById<View>(R.id.navHostFragment).let { host -> (host as ViewGroup).getChildAt(0).findViewById(R.id.recyclerView) }

    /** Each tile's title with the count and size it shows. */
    private fun tiles(cleaner: WhatsCleanerActivity) = (cleaner.findViewById<RecyclerView>(R.id.rvMain).adapter as CleanerListAdapter)
        .directories.associate { it.title to app.getString(R.string.files, it.fileCount) + ", " + it.sizeText }

    @Test
    fun theCleanerTileShowsCountAndSizePerCategory() {
        val cleaner = openCleaner()
        val tiles = tiles(cleaner)
        assertEquals("3 files, 3.50 kB", tiles["Images"])
        assertEquals("1 files, 4.00 kB", tiles["Video"])
        assertEquals("1 files, 3.00 kB", tiles["Documents"])
        assertEquals("1 files, 700 B", tiles["Voice"])
        assertEquals("0 files, 0 B", tiles["Audio"])
        assertEquals(9, tiles.size)
    }

    @Test
    fun theCleanerScansTheMessengerChosenInSettings() {
        File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Images/IMG-B.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp.w4b" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { tap(it.window!!.decorView, "Close") }
        settings.findViewById<RecyclerView>(R.id.settings_list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        idle()
        tap(settings, "Cleaner")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        idle()
        val cleaner = openCleaner(main, "Android/media/com.whatsapp.w4b", "100 B")
        assertEquals("1 files, 100 B", tiles(cleaner)["Images"])
    }

    @Test
    fun aCategoryListsItsFilesAndOpensOne() {
        val cleaner = openCleaner()
        tap(cleaner, "Images")
        assertEquals(R.id.gridCleaner, nav(cleaner).currentDestination!!.id)
        val grid = list(cleaner)
        assertEquals(3, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.imageShow, nav(cleaner).currentDestination!!.id)
        assertTrue(nav(cleaner).currentBackStackEntry!!.arguments!!.getString("imagePath")!!.contains("IMG-"))
        cleaner.onBackPressedDispatcher.onBackPressed()
        cleaner.onBackPressedDispatcher.onBackPressed()
        idle()
        waitFor(cleaner, "11.20 kB")
        tap(cleaner, "Documents")
        assertEquals(R.id.linearCleaner, nav(cleaner).currentDestination!!.id)
        waitFor(cleaner, "report.pdf")
        tap(cleaner, "report.pdf")
        val share = shadowOf(app).nextStartedActivity
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith("report.pdf"))
        // The toolbar's arrow goes back as the system back does.
        val bar = cleaner.findViewById<ViewGroup>(R.id.toolbar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        waitFor(cleaner, "11.20 kB")
        cleaner.findViewById<RecyclerView>(R.id.rvMain).scrollToPosition(9)
        idle()
        tap(cleaner, "Voice")
        assertEquals("Voice", cleaner.findViewById<Toolbar>(R.id.toolbar).title.toString())
        waitFor(cleaner, "PTT-1.opus")
        tap(cleaner, "PTT-1.opus")
        assertTrue(ShadowDialog.getLatestDialog().let { it is AudioPlayerDialog && it.isShowing })
    }

    @Test
    fun deletingTwoPicturesRemovesThemFromDiskAndFromTheCounts() {
        val cleaner = openCleaner()
        tap(cleaner, "Images")
        val grid = list(cleaner)
        grid.getChildAt(0).performLongClick()
        grid.getChildAt(1).performClick()
        idle()
        val adapter = grid.adapter as GridCleanerAdapter
        assertEquals(2, adapter.selectedItems.size)
        adapter.actionMode!!.menu.performIdentifierAction(R.id.menu_delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, grid.adapter!!.itemCount)
        val end = System.currentTimeMillis() + 20_000
        fun left() = File(media, "WhatsApp Images").walk().filter { it.isFile }.toList()
        while (left().size > 1 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        val kept = left().single()
        cleaner.onBackPressedDispatcher.onBackPressed()
        idle()
        waitFor(cleaner, Formatter.formatFileSize(app, 7700L + kept.length()))
        assertEquals("1 files, " + Formatter.formatFileSize(app, kept.length()), tiles(cleaner)["Images"])
        assertTrue(app.cacheDir.listFiles()!!.none { it.name.startsWith("job_") })
    }

    @Test
    fun aCategoryTakesItsKindsOfFileAndSkipsHiddenFolders() {
        assertTrue(FileType.DATABASES.matches("msgstore.db.crypt14") && FileType.DATABASES.matches("wa.db"))
        assertTrue(!FileType.DOCUMENTS.matches(".nomedia") && FileType.DOCUMENTS.matches("report.pdf"))
        assertTrue(FileType.GIFS.matches("a.MP4") && !FileType.IMAGES.matches("a.mp4"))
        put("WhatsApp Images/.Statuses/IMG-9.jpg", 10)
        val found = app.getFiles(File(media, "WhatsApp Images").path, FileType.IMAGES).map { it.name }.sorted()
        assertEquals(listOf("IMG-1.jpg", "IMG-2.jpg", "IMG-3.png"), found)
    }

    @Test
    fun aDeletionChunkDeletesOnlyItsLinesAndAJobWithoutItsListFails() {
        val files = listOf("a.jpg", "b.jpg", "c.jpg").map { put("WhatsApp Images/$it", 10) }
        File(app.cacheDir, "job_j1.txt").writeText(files.joinToString("\n") { Uri.fromFile(it).toString() })
        val work = WorkManager.getInstance(app)
        val chunk = OneTimeWorkRequest.Builder(FileDeletionWorker::class.java)
            .setInputData(workDataOf("jobId" to "j1", "start" to 1, "end" to 3)).build()
        val lost = OneTimeWorkRequest.Builder(FileDeletionWorker::class.java).setInputData(workDataOf("jobId" to "j2")).build()
        work.enqueue(listOf(chunk, lost))
        val end = System.currentTimeMillis() + 20_000
        while (listOf(chunk, lost).any { !work.getWorkInfoById(it.id).get()!!.state.isFinished } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(listOf(true, false, false), files.map { it.exists() })
        assertEquals(WorkInfo.State.FAILED, work.getWorkInfoById(lost.id).get()!!.state)
    }
}
