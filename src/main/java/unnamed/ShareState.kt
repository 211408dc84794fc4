package unnamed

import android.net.Uri

/** State of the share sheet: the card is being drawn, or it is ready at uri. */
sealed class ShareState

object LoadingState : ShareState()

class ReadyState(@JvmField val uri: Uri) : ShareState()
