package com.zendabex.clone

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.zendabex.clone.whatscleaner.StorageDocuments
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.time.Duration

/**
 * The README's start command: plays the host's part. It creates the application, starts the
 * manifest's LAUNCHER activity, then runs the steps of `-Dsteps` in order ("tap:<text or id>",
 * "type:<id>=<text>", "back", and the device's part: "install:<package>", "file:<path in shared storage>",
 * "qr:<path>=<text>" (a picture of a QR code), "pick" for the folder the system's picker opens on,
 * "pick:<path>" for a file picker); after the start and after each step it prints the texts on screen
 * and saves a PNG of the windows under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayDeque<Activity>()
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()
    /** The last request that went to the system, and the activity that made it. */
    private var asked: Pair<Activity, Intent>? = null

    @Test
    fun start() {
        Host.startProviders()
        // A device has a WebView; Robolectric has none unless it is told.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.230" })
        // Its shared storage serves folders the user picked, and its decoder reads any file as a 5 s clip.
        Robolectric.buildContentProvider(StorageDocuments::class.java).create(ProviderInfo().apply { authority = "com.android.externalstorage.documents" })
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        launch(launcher, launch)
        show(0, "start")
        val steps = System.getProperty("steps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            when {
                step == "back" -> back()
                step == "pick" -> pick()
                step.startsWith("pick:") -> asked!!.let { (activity, request) ->
                    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shared(step.removePrefix("pick:")))))
                }
                step.startsWith("qr:") -> step.removePrefix("qr:").split('=', limit = 2).let { (path, text) -> Host.qrPicture(shared(path), text) }
                step.startsWith("install:") -> shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = step.removePrefix("install:") })
                step.startsWith("file:") -> shared(step.removePrefix("file:")).writeBytes(ByteArray(700))
                step.startsWith("tap:") -> find(step.removePrefix("tap:"))!!.let { clickable(it).performClick() }
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2)
                    .let { (id, text) -> (find(id) as EditText).setText(text) }
                else -> error("unknown step: $step")
            }
            show(i + 1, step)
        }
    }

    private fun back() {
        val top = windows().last()
        if (activities.none { it.window.decorView === top }) {
            top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        } else {
            (activities.last() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun shared(path: String) = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }

    /** The user picks the folder that the system's folder picker opens on. */
    private fun pick() {
        val (activity, request) = asked!!
        @Suppress("DEPRECATION")
        val folder = DocumentsContract.getDocumentId(request.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)!!)
        StorageDocuments.picked += folder.removePrefix("primary:")
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", folder)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(tree))
    }

    /** Lets the app run, then follows activities it started and drops the ones that finished. */
    private fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                val name = next.component?.className?.takeIf { it.startsWith(app.packageName) }
                if (name == null) {
                    println("  (asks the system: ${next.action ?: next})")
                    asked = activities.last() to next
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(name) as Class<Activity>
                launch(cls, next)
            }
            // As on a device, a finished activity is destroyed and its window goes away.
            activities.filter { it.isFinishing }.forEach { controllers.remove(it)!!.pause().stop().destroy() }
            activities.removeAll { it.isFinishing }
        }
    }

    private fun launch(cls: Class<Activity>, intent: Intent) =
        activities.addLast(Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get())

    /** The top activity's window and the windows (dialogs, sheets) opened over it. */
    private fun windows(): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        val top = activities.lastOrNull()?.window?.decorView
        val below = all.indexOfLast { v -> activities.dropLast(1).any { it.window.decorView === v } }
        val rest = all.drop(below + 1)
        return rest.filter { it === top } + rest.filter { it !== top }
    }

    private fun find(key: String): View? = windows().reversed().firstNotNullOfOrNull { root ->
        all(root).lastOrNull { v ->
            (v is TextView && v.text.toString() == key) || v.contentDescription?.toString() == key ||
                (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == key)
        }
    }

    private fun clickable(v: View): View =
        if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun show(n: Int, step: String) {
        settle()
        val roots = windows()
        println("== $n: $step (${activities.lastOrNull()?.javaClass?.simpleName})")
        roots.flatMap { all(it) }.filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .map { (it as TextView).text.toString() }.distinct().forEach { println("  $it") }
        val first = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(first.width.coerceAtLeast(1), first.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { it.draw(canvas) }
        val file = File("target/start/step-$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${file.path})")
    }
}
