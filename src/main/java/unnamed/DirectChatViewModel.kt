package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zendabex.clone.directchat.db.DirectChatDatabase
import com.zendabex.clone.directchat.model.Numbers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Direct chat history: the numbers sent to, saved and deleted off the main thread. */
class DirectChatViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = DirectChatDatabase.getInstance(application).numbersDao()

    val numbers: Flow<List<Numbers>> = dao.getAll()

    fun insert(numbers: Numbers) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(numbers) }
    }

    fun delete(numbers: Numbers) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(numbers) }
    }
}
