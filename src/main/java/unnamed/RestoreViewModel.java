package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the restore-media timeline: whether its list is empty. */
public final class RestoreViewModel extends ViewModel {
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
}
