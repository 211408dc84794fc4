package unnamed

import android.content.Context
import com.zendabex.clone.R

/** Caption label and store link of each share surface. */
object ShareSurfaceLabels {

    @JvmStatic
    fun label(context: Context, surface: ShareSurface): String {
        val appName = context.getString(R.string.app_name)
        return when (surface) {
            ShareSurface.RECOVERED -> context.getString(R.string.share_surface_recovered, appName)
            ShareSurface.SECRET -> context.getString(R.string.share_surface_secret, appName)
            ShareSurface.INVITE -> context.getString(R.string.share_surface_invite, appName)
        }
    }

    /** The app's store page, tagged with the surface the share came from. */
    @JvmStatic
    fun shareLink(context: Context, surface: ShareSurface): String =
        "https://play.google.com/store/apps/details?id=" + context.packageName + "&referrer=utm_source%3D" + surface.value
}
