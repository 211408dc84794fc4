package com.zendabex.clone

import android.app.Activity
import android.content.ContentProvider
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * Plays the part of the device for the tests: Android starts the providers that the manifest
 * declares (androidx-startup's WorkManager and process-lifecycle initializers, the FileProvider),
 * which Robolectric leaves to the test; each test's external storage and view-model factory are its own.
 */
object Host {
    private var started: Any? = null

    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric drops its external storage folder after each test and picks it again on the next call, in
        // the temp folder of that moment: a thumbnail load of the last test still running could pick the old one.
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().createIfNotExists("external-cache"))
        // The view-model factory keeps the first application that asks for it: make it this test's, so late work of
        // an earlier test can't take it.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }
            .set(null, ViewModelProvider.AndroidViewModelFactory(app))
        if (started === app) return
        started = app
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            // ML Kit's context is process-wide: a device starts it once, the test JVM keeps it between tests.
            if (it.name.endsWith("MlKitInitProvider") && runCatching { MlKitContext.getInstance() }.isSuccess) return@forEach
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Starts the app on MainActivity, taps the main-menu tile with [tile] as its text and opens the
     * activity of class [cls] that the tap started, as a user would; other started intents are dropped.
     */
    fun <T : Activity> openFromMenu(tile: String, cls: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        startProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        fun all(v: View): List<View> = if (v is TextView && v.text.toString() == tile) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun clickable(v: View?): View? = if (v == null || v.isClickable) v else clickable(v.parent as? View)
        all(main.window.decorView).firstNotNullOf { clickable(it) }.performClick()
        idle()
        var open = shadowOf(app).nextStartedActivity
        while (open.component?.className != cls.name) open = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(cls, open).setup().get()
        idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return screen
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Writes a 300 px PNG picture of [content] as a QR code to [file], or a blank picture when null. */
    fun qrPicture(file: File, content: String?) {
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        if (content != null) {
            val grid = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
            for (x in 0 until 300) for (y in 0 until 300) if (grid[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs [block] and returns what reached the main thread's uncaught-exception handler (a failed coroutine of a screen does). */
    fun uncaught(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        val seen = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> seen += e }
        try {
            block()
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        return seen
    }
}
