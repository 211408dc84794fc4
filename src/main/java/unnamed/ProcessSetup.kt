package unnamed

import android.content.Context
import android.os.Build
import android.webkit.WebView

object ProcessSetup {
    /**
     * WebViews in several processes need a data directory each (API 28+), so a secondary process
     * ("pkg:name") uses its own suffix.
     */
    @JvmStatic
    fun configure(context: Context, processName: String) {
        if (Build.VERSION.SDK_INT >= 28 && processName != context.packageName) {
            WebView.setDataDirectorySuffix(processName.substringAfterLast(':'))
        }
    }
}
