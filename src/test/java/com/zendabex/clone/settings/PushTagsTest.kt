package com.zendabex.clone.settings

import com.onesignal.OneSignal
import com.zendabex.clone.Host
import com.zendabex.clone.ZendaBexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowWebView
import android.content.pm.PackageInfo

@RunWith(RobolectricTestRunner::class)
class PushTagsTest {
    private val settings get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)

    @Test
    fun theAppTagsItsUserOnceItStartsAndOpensTheWebClient() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.0" })
        Host.openFromMenu("ZendaBex", ZendaBexActivity::class.java)
        assertTrue(OneSignal.isInitialized)
        // Consent is never given in this build: the tags stay on the device.
        assertTrue(OneSignal.consentRequired && !OneSignal.consentGiven)
        assertEquals(mapOf("premium" to "false", "used_zendabex" to "true"), OneSignal.User.getTags())
        assertEquals("false", settings.getString("engagement_premium_tag_value", null))
        assertTrue(settings.getBoolean("engagement_tag_sent_zendabex", false))
    }
}
