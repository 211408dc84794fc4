package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zendabex.clone.barcodescanner.db.ScannerDatabase
import com.zendabex.clone.barcodescanner.model.ScannedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Scan history: every scan is stored, listed newest first and can be deleted. */
class BarcodeScanViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = ScannerDatabase.getInstance(application).scannedItemDao()

    val items: Flow<List<ScannedItem>> = dao.getAll()

    fun insert(item: ScannedItem) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(item) }
    }

    fun delete(item: ScannedItem) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(item) }
    }
}
