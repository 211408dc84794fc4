package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of fragment_restore_media. */
class RestoreMediaBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val rvMedia: RecyclerView,
    @JvmField val tvNoMedia: TextView,
)
