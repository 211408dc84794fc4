package unnamed

import android.content.Context

object InviteLinks {
    /** The store link of the app, tagged with the kind of link. */
    @JvmStatic
    fun create(context: Context, kind: LinkKind): String = ShareSurfaceLabels.shareLink(context, kind.surface)
}
