package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class RestoreMessageBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val rvChats: RecyclerView,
    @JvmField val tvNoMsg: TextView,
)
