package com.zendabex.clone.settings

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.statussave.ExternalStorageDocs
import com.zendabex.clone.statussave.StatusSaveActivity
import com.zendabex.clone.statussave.fragments.RecentFragment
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
import unnamed.AdManager
import unnamed.AppReviewDialogFragment
import unnamed.ReviewPromptState
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReviewPromptTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // A new application stands for a new process: drop the last test's singletons and counts.
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance")
            .forEach { (cls, field) -> cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        AdManager.clickCounts.clear()
        ReviewPromptState.showing = false
        Host.startProviders()
        Robolectric.buildContentProvider(ExternalStorageDocs::class.java).create("com.android.externalstorage.documents")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        assertTrue(cond())
    }

    /** From the program's start: the status saver, then a status saved; the prompt follows the save. */
    private fun saveAStatus(): AppReviewDialogFragment {
        val statuses = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").apply { mkdirs() }
        File(statuses, "a.jpg").writeBytes(ByteArray(64) { it.toByte() })
        app.contentResolver.takePersistableUriPermission(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp"), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tile: View = (main.findViewById<RecyclerView>(R.id.rv_items).findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals("Status saver", tile.findViewById<TextView>(R.id.tv_title).text.toString())
        tile.performClick()
        val saver = Robolectric.buildActivity(StatusSaveActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { saver.supportFragmentManager.fragments.any { it is RecentFragment && it.view != null } }
        val list = saver.supportFragmentManager.fragments.filterIsInstance<RecentFragment>().first().view!!.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSave).performClick()
        waitFor { saver.supportFragmentManager.findFragmentByTag("app_review") != null }
        return saver.supportFragmentManager.findFragmentByTag("app_review") as AppReviewDialogFragment
    }

    @Test
    fun afterAStatusSaveLoveItOpensTheStorePageAndThePromptNeverComesBack() {
        val prompt = saveAStatus()
        prompt.requireView().findViewById<View>(R.id.btnLoveIt).performClick()
        waitFor { !prompt.isAdded }
        assertEquals("market://details?id=com.zendabex.clone", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(app.getSharedPreferences("settings", 0).getBoolean("never_show_again", false))
    }

    @Test
    fun maybeLaterOnlyClosesThePrompt() {
        val prompt = saveAStatus()
        prompt.requireView().findViewById<View>(R.id.btnMaybeLater).performClick()
        waitFor { !prompt.isAdded }
        assertTrue(!app.getSharedPreferences("settings", 0).getBoolean("never_show_again", false))
        assertEquals(false, ReviewPromptState.showing)
    }
}
