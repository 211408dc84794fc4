/*
 * View model that takes the deleted-media DAO from the shared database instance for this
 * application and keeps it wrapped in a repository.
 */
package unnamed;

import android.app.Application;

import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase;

public final class DeletedMediaViewModel extends ApplicationViewModel {

    public final DeletedMediaRepository repository;

    public DeletedMediaViewModel(Application application) {
        super(application);
        // Fails fast on null.
        application.getClass();
        DatabaseRef deletedMediaDao =
                WhatsDeleteDatabase.instanceLock.getInstance(application).deletedMediaDao();
        this.repository = new DeletedMediaRepository(deletedMediaDao);
    }
}
