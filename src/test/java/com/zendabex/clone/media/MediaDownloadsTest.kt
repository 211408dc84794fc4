package com.zendabex.clone.media

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.media3.ui.PlayerView
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.ZendaBexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import unnamed.AudioPlayerFragment
import unnamed.MediaFormatter
import unnamed.MediaGalleryFragment
import unnamed.MediaKind
import unnamed.MediaPagerFragment
import unnamed.VideoPlayerFragment
import unnamed.WhatsAppWebBridge
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Plays the device's MediaStore: rows in SQLite, bytes in files (written through Robolectric's stream hook), pending rows hidden, delete requests confirmed by the test. */
class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, coll TEXT, _display_name TEXT, mime_type TEXT, relative_path TEXT, is_pending INTEGER, _size INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, date_added INTEGER)")
        return true
    }
    private fun file(uri: Uri) = File(context!!.filesDir, "media-" + ContentUris.parseId(uri))
    private fun coll(uri: Uri) = uri.path!!.substringBeforeLast("/" + uri.lastPathSegment).takeIf { uri.lastPathSegment!!.all(Char::isDigit) } ?: uri.path!!
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply {
            put("coll", uri.path)
            put("relative_path", getAsString("relative_path").trimEnd('/') + "/")
            put("date_added", System.currentTimeMillis() / 1000)
        }
        val inserted = ContentUris.withAppendedId(uri, db.insert("files", null, row))
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(inserted) { FileOutputStream(file(inserted)) }
        return inserted
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val row = ContentValues(values).apply { if (getAsInteger("is_pending") == 0) put("_size", file(uri).length()) }
        return db.update("files", row, "_id = ?", arrayOf(uri.lastPathSegment))
    }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        db.delete("files", "_id = ?", arrayOf(uri.lastPathSegment)).also { file(uri).delete() }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        db.query("files", projection, "coll = ? AND is_pending = 0" + (selection?.let { " AND ($it)" } ?: ""),
            arrayOf(coll(uri)) + (args ?: emptyArray()), null, null, sort)
    override fun getType(uri: Uri): String? = null
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val uri = extras!!.getParcelable<ClipData>(MediaStore.EXTRA_CLIP_DATA)!!.getItemAt(0).uri
        val confirm = Intent("confirm_delete").setPackage(context!!.packageName).setData(uri)
        return Bundle().apply { putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(context, 0, confirm, PendingIntent.FLAG_IMMUTABLE)) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MediaDownloadsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.startProviders()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(*MediaGalleryFragment.requiredPermissions())
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.0" })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tap(root: View, text: String) {
        fun all(v: View): List<View> = if (v is TextView && v.text.toString() == text) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun clickable(v: View?): View? = if (v == null || v.isClickable) v else clickable(v.parent as? View)
        all(root).firstNotNullOf { clickable(it) }.performClick()
        idle()
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    private fun openClient(): ZendaBexActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.window.decorView, "ZendaBex")
        return Robolectric.buildActivity(ZendaBexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { idle() }
    }

    private val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)

    private fun wav(): ByteArray {
        val samples = ByteArray(1600)
        val out = ByteArrayOutputStream()
        fun int(v: Int, n: Int) = repeat(n) { out.write(v shr (8 * it) and 0xFF) }
        out.write("RIFF".toByteArray()); int(36 + samples.size, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(8000, 4); int(16000, 4); int(2, 2); int(16, 2)
        out.write("data".toByteArray()); int(samples.size, 4); out.write(samples)
        return out.toByteArray()
    }

    /** What the page's download script does: start, Base64 chunks, end. */
    private fun send(bridge: WhatsAppWebBridge, id: String, name: String, bytes: ByteArray) {
        bridge.onDownloadStart(id, name, bytes.size.toDouble())
        bytes.toList().chunked(600).forEach { assertTrue(bridge.onDownloadChunk(id, Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP))) }
        bridge.onDownloadEnd(id)
        idle()
    }

    private fun rows(collection: Uri): List<Pair<String, String>> =
        app.contentResolver.query(collection, arrayOf("_display_name", "relative_path"), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }

    private fun saveThree(client: ZendaBexActivity): WhatsAppWebBridge {
        val web = client.findViewById<WebView>(R.id.webView)
        val bridge = shadowOf(web).getJavascriptInterface("Android") as WhatsAppWebBridge
        send(bridge, "dl_1", "photo.png", png)
        send(bridge, "dl_2", "voice.wav", wav())
        send(bridge, "dl_3", "notes.txt", "hello from the page".toByteArray())
        return bridge
    }

    @Test
    fun aDownloadFromThePageLandsInItsMediaStoreFolder() {
        val client = openClient()
        val web = client.findViewById<WebView>(R.id.webView)
        shadowOf(web).downloadListener.onDownloadStart("blob:https://web.whatsapp.com/abc", "UA", "attachment; filename=\"photo.png\"", "image/png", png.size.toLong())
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("Android.onDownloadStart("))
        saveThree(client)
        listOf("Image saved to DCIM/ZendaBex Media", "Audio saved to Music/ZendaBex Media", "File saved to Download/ZendaBex Media")
            .forEach { assertTrue(it, ShadowToast.showedToast(it)) }
        assertEquals("DCIM/ZendaBex Media/", rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).single().second)
        assertEquals("Music/ZendaBex Media/", rows(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).single().second)
        val doc = rows(MediaStore.Downloads.EXTERNAL_CONTENT_URI).single()
        assertTrue(doc.first.endsWith(".txt"))
        assertEquals(0, File(app.cacheDir, "downloads").list()!!.size)
    }

    @Test
    fun badDownloadsAreRefusedAndLeaveNothingBehind() {
        val bridge = saveThreeNothing()
        bridge.onDownloadStart("e", "empty.png", 0.0)
        bridge.onDownloadEnd("e")
        idle()
        assertTrue(ShadowToast.showedToast("Download failed: the file was empty"))
        send(bridge, "u", "blob.bin", byteArrayOf(1, 2, 3))
        assertTrue(ShadowToast.showedToast("This file type is not supported"))
        bridge.onDownloadStart("x", "a.png", 3.0)
        bridge.onDownloadError("x", "TypeError")
        assertFalse(bridge.onDownloadChunk("x", "AAAA"))
        bridge.cancelAll()
        bridge.onDownloadStart("late", "a.png", 3.0)
        assertFalse(bridge.onDownloadChunk("late", "AAAA"))
        idle()
        assertTrue(ShadowToast.showedToast("Download failed, please try again"))
        assertEquals(0, File(app.cacheDir, "downloads").list()!!.size)
        assertTrue(rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty())
    }

    private fun saveThreeNothing(): WhatsAppWebBridge =
        shadowOf(openClient().findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as WhatsAppWebBridge

    /** Saves the three downloads and [more] (name to bytes), then opens the gallery. */
    private fun openGallery(client: ZendaBexActivity, vararg more: Pair<String, ByteArray>): MediaGalleryFragment {
        val bridge = saveThree(client)
        more.forEach { (name, bytes) -> send(bridge, name, name, bytes) }
        val gallery = showGallery(client)
        waitFor { gallery.mediaItems.size == 3 + more.size }
        return gallery
    }

    /** Opens the gallery from the web screen's toolbar. */
    private fun showGallery(client: ZendaBexActivity): MediaGalleryFragment {
        fun toolbar(v: View): Toolbar? = v as? Toolbar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbar(g.getChildAt(it)) } }
        toolbar(client.window.decorView)!!.menu.performIdentifierAction(R.id.action_media, 0)
        idle()
        return client.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MediaGalleryFragment
    }

    @Test
    fun withoutMediaPermissionTheGallerySaysSo() {
        shadowOf(app).denyPermissions(*MediaGalleryFragment.requiredPermissions())
        val client = openClient()
        val gallery = showGallery(client)
        // The system's permission dialog: the user denies.
        val request = shadowOf(client).lastRequestedPermission
        client.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertTrue(ShadowToast.showedToast("Permissions required to load media"))
        assertTrue(gallery.mediaItems.isEmpty())
    }

    @Test
    fun eachKindOpensItsViewerAndBackReturnsToTheGallery() {
        val client = openClient()
        val mp4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + ByteArray(600)
        val gallery = openGallery(client, "clip.mp4" to mp4)
        tap(gallery.requireView(), gallery.mediaItems.single { it.name.endsWith(".txt") }.name)
        assertTrue(ShadowToast.showedToast("No preview for this file type"))
        val image = gallery.mediaItems.single { it.name.endsWith(".png") }
        tap(gallery.requireView(), image.name)
        val pager = client.supportFragmentManager.fragments.filterIsInstance<MediaPagerFragment>().single()
        assertEquals(MediaFormatter.format(image, client), pager.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        client.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(client.supportFragmentManager.fragments.none { it is MediaPagerFragment })
        assertEquals(View.VISIBLE, client.findViewById<View>(R.id.fragmentContainer).visibility)
        tap(gallery.requireView(), gallery.mediaItems.single { it.kind == MediaKind.VIDEO }.name)
        val video = client.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
        val playerView = video.requireView().findViewById<PlayerView>(R.id.playerView)
        assertNotNull(playerView.player)
        client.onBackPressedDispatcher.onBackPressed()
        assertNull(playerView.player)
        idle()
        assertTrue(client.supportFragmentManager.fragments.none { it is VideoPlayerFragment })
        assertEquals(View.VISIBLE, client.findViewById<View>(R.id.fragmentContainer).visibility)
        // The gallery's back arrow closes it and shows the page again.
        val toolbar = gallery.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        idle()
        assertEquals(View.GONE, client.findViewById<View>(R.id.fragmentContainer).visibility)
        assertEquals(View.VISIBLE, client.findViewById<View>(R.id.webView).visibility)
    }

    @Test
    fun theGalleryListsTheDownloadsAndTheAudioPlaysSharesAndDeletes() {
        val client = openClient()
        val gallery = openGallery(client)
        assertEquals(setOf("png", "wav", "txt"), gallery.mediaItems.map { it.name.substringAfterLast('.') }.toSet())
        val audio = gallery.mediaItems.single { it.name.endsWith(".wav") }
        tap(gallery.requireView(), audio.name)
        val player = client.supportFragmentManager.fragments.filterIsInstance<AudioPlayerFragment>().single()
        assertEquals(audio.uri, player.player!!.currentMediaItem!!.localConfiguration!!.uri)
        player.requireView().findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/*", share.type)
        assertEquals(audio.uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Back stops the playback at once and leaves the player.
        client.onBackPressedDispatcher.onBackPressed()
        assertNull(player.player)
        idle()
        assertTrue(client.supportFragmentManager.fragments.none { it is AudioPlayerFragment })
        tap(gallery.requireView(), audio.name)
        val again = client.supportFragmentManager.fragments.filterIsInstance<AudioPlayerFragment>().single()
        again.requireView().findViewById<View>(R.id.btnDelete).performClick()
        idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The system's confirmation: the user allows it, the system deletes the file and answers OK.
        val request = shadowOf(client).lastIntentSenderRequest
        app.contentResolver.delete(audio.uri, null, null)
        client.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        idle()
        assertTrue(ShadowToast.showedToast("Audio deleted"))
        waitFor { gallery.mediaItems.size == 2 }
        assertFalse(gallery.mediaItems.any { it.name.endsWith(".wav") })
        assertTrue(client.supportFragmentManager.fragments.none { it is AudioPlayerFragment })
    }
}
