package unnamed

import com.onesignal.common.modeling.IModelChangedHandler
import com.onesignal.common.modeling.ModelChangedArgs
import unnamed.MainDispatcherUtils.runOnMainOrImmediate

/**
 * Pushes the stored appId into the scope on start, on return to NORMAL, and on appId changes.
 */
internal class AppIdSyncer(
    val prefs: ConfigStore<AppConfig>,
    val eventBus: EventDispatcher,
    val scope: ServiceScope,
) : ConfigStateListener<AppConfig>, IModelChangedHandler {
    override fun start() {
        prefs.listeners.add(this)

        refreshAppId()
    }

    override fun onStateChanged(config: AppConfig, state: String) {
        if (state != "NORMAL") return

        refreshAppId()
    }

    override fun onChanged(preference: ModelChangedArgs, key: String) {
        if (preference.property != "appId") return

        refreshAppId()
    }

    fun refreshAppId() {
        val appId = prefs.current().getAppId()

        // An empty id is never pushed.
        if (appId.isEmpty()) return

        runOnMainOrImmediate(true) { scope.setAppId(appId) }
    }

    companion object
}
