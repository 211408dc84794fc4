package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase;

public final class DeletedMediaViewModel extends AndroidViewModel {

    public final DeletedMediaRepository repository;

    public DeletedMediaViewModel(Application application) {
        super(application);
        application.getClass();
        DatabaseRef deletedMediaDao =
                WhatsDeleteDatabase.getInstance(application).deletedMediaDao();
        this.repository = new DeletedMediaRepository(deletedMediaDao);
    }
}
