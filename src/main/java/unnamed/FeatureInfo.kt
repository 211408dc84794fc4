package unnamed

import com.zendabex.clone.R
import com.zendabex.clone.statussave.StatusSaveActivity
import com.zendabex.clone.whatscleaner.WhatsCleanerActivity

/**
 * Menu features that read WhatsApp's media folder. prefKey holds the messenger the feature uses
 * (0 = WhatsApp, else WhatsApp Business); permissionPrefKey is set once the permission preview was
 * shown; requestCode is the storage permission request below API 30.
 */
enum class FeatureInfo(
    val featureName: String,
    val prefKey: String,
    val permissionPrefKey: String,
    val titleResId: Int,
    val requestCode: Int,
    val activityClass: Class<*>,
) {
    STATUS_SAVER("status_saver", "status_messenger", "permission_preview_status_saver", R.string.status_saver, 1001, StatusSaveActivity::class.java),
    CLEANER("cleaner", "cleaner_messenger", "permission_preview_cleaner", R.string.cleaner, 1002, WhatsCleanerActivity::class.java),
}
