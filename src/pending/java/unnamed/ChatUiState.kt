package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase

/**
 * View model of the recovered chat list.
 */
class ChatUiState(application: Application) : AndroidViewModel(application) {
    @JvmField val holder = Holder(WhatsDeleteDatabase.getInstance(application).chatTitleDao())

    class Holder(@JvmField val chatTitleDao: ChatDatabase) {
        /** True while at least one chat title is stored. */
        @JvmField var giveAccessEnabled = false
    }
}
