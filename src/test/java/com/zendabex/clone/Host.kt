package com.zendabex.clone

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Plays the part of the device for the tests: Android starts the providers that the manifest
 * declares (androidx-startup's WorkManager and process-lifecycle initializers, the FileProvider),
 * which Robolectric leaves to the test.
 */
object Host {
    private var started: Any? = null

    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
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
}
