package com.zendabex.clone.crypto

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ShareReceiptBottomSheet
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HiddenTextTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: HiddenTextActivity
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)

    @Before
    fun start() {
        screen = Host.openFromMenu("Secret text", HiddenTextActivity::class.java)
    }

    private fun idle() = Host.idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue(what, System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    private fun hide(cover: String, secret: String, key: String): String {
        screen.binding.coverTextInput.setText(cover)
        screen.binding.hiddenTextInput.setText(secret)
        screen.binding.keyInput.setText(key)
        screen.binding.btnHide.performClick()
        idle()
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    private fun reveal(clip: String, key: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", clip))
        screen.binding.coverTextInput.setText("")
        screen.binding.hiddenTextInput.setText("")
        screen.binding.keyInput.setText(key)
        ShadowToast.reset()
        screen.binding.btnReveal.performClick()
        idle()
    }

    private fun shown(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }

    @Test
    fun theBackArrowLeavesTheScreen() {
        screen.binding.btnBack.performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun hideCopiesAndSharesTheCoverCarryingTheSecret() {
        val carried = hide("See you at lunch", "the vault code is 4711", "")
        assertNotEquals("See you at lunch", carried)
        assertEquals("See you at lunch", carried.filter { it !in "\u200c\u200d\u202c\ufeff" })
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(carried, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun revealShowsTheSecretWithAndWithoutAKey() {
        val plain = hide("Good morning", "no key here", "")
        val keyed = hide("Good evening", "locked one", "s3cret")
        reveal(plain, "")
        assertEquals("no key here", screen.binding.hiddenTextInput.text.toString())
        assertEquals(app.getString(R.string.hidden_message_revealed), ShadowToast.getTextOfLatestToast())
        reveal(keyed, "s3cret")
        assertEquals("locked one", screen.binding.hiddenTextInput.text.toString())
        assertEquals("Good evening", screen.binding.coverTextInput.text.toString())
    }

    @Test
    fun aWrongKeyPlainTextOrEmptyInputRevealsNothing() {
        val keyed = hide("Good evening", "locked one", "s3cret")
        reveal(keyed, "other")
        assertEquals("", screen.binding.hiddenTextInput.text.toString())
        assertEquals(app.getString(R.string.no_secret_text), ShadowToast.getTextOfLatestToast())
        reveal("Just a plain sentence", "")
        assertEquals("", screen.binding.hiddenTextInput.text.toString())
        assertEquals(app.getString(R.string.no_secret_text), ShadowToast.getTextOfLatestToast())
        reveal("  ", "")
        assertEquals(app.getString(R.string.no_message_to_decrypt_empty_message), ShadowToast.getTextOfLatestToast())
        reveal(keyed, "   ")
        assertEquals(app.getString(R.string.key_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        screen.binding.hiddenTextInput.setText("")
        screen.binding.btnHide.performClick()
        assertEquals(app.getString(R.string.no_secret_text), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theShareCardIsWrittenAndSharedOrItsLinkCopied() {
        reveal(hide("Hi all", "card secret", ""), "")
        val sheet = shown(screen.supportFragmentManager).filterIsInstance<ShareReceiptBottomSheet>().single()
        waitFor("card drawn") { sheet.binding?.btnShare?.isEnabled == true }
        while (shadowOf(app).nextStartedActivity != null) Unit
        sheet.binding!!.btnShare.performClick()
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        val png = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val bytes = app.contentResolver.openInputStream(png)!!.use { it.readBytes() }
        assertEquals(0x89.toByte(), bytes[0])
        assertEquals("PNG", String(bytes, 1, 3))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.isNotEmpty())

        (sheet.binding!!.tvCopyText as View).performClick()
        idle()
        assertEquals(app.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("http"))
    }
}
