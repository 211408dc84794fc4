package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.zendabex.clone.R

/** Views of activity_restore_messages. */
class RestoreBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val setupContainer: View,
    @JvmField val setupTitle: TextView,
    @JvmField val setupSubtitle: TextView,
    @JvmField val btnGrantAccess: Button,
    @JvmField val batteryOptimizationCard: CardView,
    @JvmField val tabs: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val actionButton: FloatingActionButton,
    @JvmField val statusBanner: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RestoreBinding {
            val root = inflater.inflate(R.layout.activity_restore_messages, null, false) as CoordinatorLayout
            return RestoreBinding(
                root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.setupContainer),
                root.findViewById(R.id.setupTitle),
                root.findViewById(R.id.setupSubtitle),
                root.findViewById(R.id.btnGrantAccess),
                root.findViewById(R.id.batteryOptimizationCard),
                root.findViewById(R.id.tabs),
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.statusBanner),
            )
        }
    }
}
