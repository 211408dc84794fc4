package unnamed

import unnamed.MainDispatcherUtils.runOnMainOrImmediate

/**
 * Pushes the stored appId into the scope on start, on return to NORMAL, and on appId changes.
 */
internal class AppIdSyncer(
    val prefs: ConfigStore<AppConfig>,
    val eventBus: EventDispatcher,
    val scope: ServiceScope,
) : ConfigStateListener<AppConfig>, PreferenceListener {
    override fun start() {
        prefs.listeners.add(this)

        refreshAppId()
    }

    override fun onStateChanged(config: AppConfig, state: String) {
        if (state != "NORMAL") return

        refreshAppId()
    }

    override fun onPreferenceChanged(preference: PreferenceKey, key: String) {
        if (preference.name != "appId") return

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
