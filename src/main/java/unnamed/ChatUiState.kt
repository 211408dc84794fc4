package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase

/**
 * View model of the recovered chat list.
 */
class ChatUiState(application: Application) : AndroidViewModel(application) {
    @JvmField val holder = Holder(WhatsDeleteDatabase.getInstance(application).chatTitleDao())

    // The chat title DAO, whose database the restore screen queries
    val dao: ChatDatabase get() = holder.chatTitleDao

    val stateHolder: Holder get() = holder

    class Holder(@JvmField val chatTitleDao: ChatDatabase) {
        val dao: ChatDatabase get() = chatTitleDao

        /** True while at least one chat title is stored. */
        @JvmField var giveAccessEnabled = false
    }
}
