package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import java.io.File

object ProcessUtils {
    /** This process's name, e.g. "com.example" or "com.example:web2". */
    @JvmStatic
    fun processName(context: Context): String {
        val name = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
        else runCatching { File("/proc/self/cmdline").readText().trimEnd('\u0000') }.getOrNull()
        return if (name.isNullOrBlank()) context.packageName else name
    }
}
