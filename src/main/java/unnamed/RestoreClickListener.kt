package unnamed

import android.view.View
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity

/** The restore screen's action button: opens the messenger. */
class RestoreClickListener(private val activity: RestoreMessagesActivity, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.openWhatsApp()
    }
}
