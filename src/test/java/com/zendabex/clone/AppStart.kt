package com.zendabex.clone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: plays the host's part. It creates the application, starts the
 * manifest's LAUNCHER activity, then runs the steps of `-Dsteps` in order ("tap:<text or id>",
 * "type:<id>=<text>", "back"); after the start and after each step it prints the texts on screen
 * and saves a PNG of the windows under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayDeque<Activity>()
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    @Test
    fun start() {
        Host.startProviders()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        launch(launcher, launch)
        show(0, "start")
        val steps = System.getProperty("steps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            when {
                step == "back" -> back()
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

    /** Lets the app run, then follows activities it started and drops the ones that finished. */
    private fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                val name = next.component?.className?.takeIf { it.startsWith(app.packageName) }
                if (name == null) {
                    println("  (asks the system: ${next.action ?: next})")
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
