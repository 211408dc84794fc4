package com.zendabex.clone.media

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.StorageDocuments
import com.zendabex.clone.whatscleaner.WhatsCleanerActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import com.zendabex.clone.whatscleaner.fragments.LinearCleanerFragment
import unnamed.AudioPlayerDialog
import unnamed.PermissionPreviewBottomSheet
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AudioDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio get() = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/AUD-1.wav")
    private val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/media/com.whatsapp")

    @Before
    fun start() {
        Host.startProviders()
        Robolectric.buildContentProvider(StorageDocuments::class.java).create(ProviderInfo().apply { authority = "com.android.externalstorage.documents" })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        audio.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(700)) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun tap(activity: Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var view = find(activity.window.decorView) ?: error("no '$text' in ${texts(activity.window.decorView)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }
    private fun shown(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** From the main menu through the cleaner's access steps to its audio list. */
    private fun openAudioList(): LinearCleanerFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "Cleaner")
        shown(main.supportFragmentManager).filterIsInstance<PermissionPreviewBottomSheet>().first().requireView().findViewById<View>(R.id.btn_allow).performClick()
        idle()
        val picker = shadowOf(main).nextStartedActivityForResult
        StorageDocuments.picked += "Android/media/com.whatsapp"
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        idle()
        val cleaner = Robolectric.buildActivity(WhatsCleanerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        tap(cleaner, "Audio")
        return shown(cleaner.supportFragmentManager).filterIsInstance<LinearCleanerFragment>().single()
    }

    @Test
    fun anAudioFilePlaysInTheDialogShowsProgressAndCloses() {
        val list = openAudioList()
        val screen = list.requireActivity()
        val end = System.currentTimeMillis() + 15_000
        while ("AUD-1.wav" !in texts(screen.window.decorView) && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
        // The device's decoder: any source reads as a 5 s clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        tap(screen, "AUD-1.wav")
        val dialog = ShadowDialog.getLatestDialog() as AudioPlayerDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.mediaPlayer!!.isPlaying)
        val seekBar = dialog.findViewById<SeekBar>(R.id.seekbar)
        val time = dialog.findViewById<TextView>(R.id.duration)
        assertEquals("00:04", time.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(seekBar.progress in 45..50)
        assertEquals("00:02", time.text.toString())
        dialog.findViewById<View>(R.id.play_button).performClick()
        assertFalse(dialog.mediaPlayer!!.isPlaying)
        val player = dialog.mediaPlayer!!
        dialog.dismiss()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(null, dialog.mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
