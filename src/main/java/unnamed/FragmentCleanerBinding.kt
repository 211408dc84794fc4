package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.R

/** Views of fragment_cleaner, the grid and list screens of one cleaner category. */
class FragmentCleanerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val emptyText: TextView,
    @JvmField val progressBar: ProgressBar,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCleanerBinding {
            val root = inflater.inflate(R.layout.fragment_cleaner, container, false) as ConstraintLayout
            return FragmentCleanerBinding(
                root,
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.emptyText),
                root.findViewById(R.id.progressBar),
            )
        }
    }
}
