package unnamed

/** One installed app of the app manager; sourcePath is empty for system apps (no APK to share). */
data class AppInfo(
    @JvmField val name: String,
    @JvmField val packageName: String,
    @JvmField val installedAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val version: String,
    @JvmField val iconUri: String,
    @JvmField val sourcePath: String,
    @JvmField val isSystemApp: Boolean,
) {
    @JvmField
    val appName: String = name

    @JvmField
    val hideShare: Boolean = sourcePath.isEmpty()
}
