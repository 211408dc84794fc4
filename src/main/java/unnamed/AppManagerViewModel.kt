package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** App manager screen state: empty list, loading and error messages. */
class AppManagerViewModel : ViewModel() {
    val noApps = MutableLiveData(false)

    /** The list starts loading as soon as the screen opens. */
    val isLoading = MutableStateFlow(true)

    val error = MutableSharedFlow<String>()
}
