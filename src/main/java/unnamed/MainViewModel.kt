package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the main screen: pageReset is set when Back returns from another page to the menu. */
class MainViewModel : ViewModel() {
    @JvmField val pageReset = MutableLiveData<Boolean>()
}
