/*
 * Pushes the configured app id into the service scope: start registers this object in the store's
 * listeners and applies the id once, then a return to the NORMAL state or a change to the appId
 * property reapplies it.
 */
package unnamed

import com.onesignal.common.modeling.IModelChangedHandler
import com.onesignal.common.modeling.ModelChangedArgs
import com.onesignal.core.internal.config.ConfigModel
import unnamed.MainDispatcherUtils.runOnMainOrImmediate

internal class AppIdSyncer(
    val prefs: ConfigStore<ConfigModel>,
    val eventBus: EventDispatcher,
    val scope: ServiceScope,
) : ConfigStateListener<ConfigModel>, IModelChangedHandler {
    override fun start() {
        prefs.listeners.add(this)

        refreshAppId()
    }

    override fun onStateChanged(config: ConfigModel, state: String) {
        if (state != "NORMAL") return

        refreshAppId()
    }

    override fun onChanged(preference: ModelChangedArgs, key: String) {
        if (preference.property != "appId") return

        refreshAppId()
    }

    fun refreshAppId() {
        val appId = prefs.current().appId

        // Empty ids are never forwarded, so the scope keeps whatever id it already had.
        if (appId.isEmpty()) return

        runOnMainOrImmediate(true) { scope.setAppId(appId) }
    }

    companion object
}
