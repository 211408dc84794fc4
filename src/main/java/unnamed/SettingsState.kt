package unnamed

/** How the settings screen closes: directly, or after an interstitial. */
class SettingsState(@JvmField val closeDirectly: Boolean)
