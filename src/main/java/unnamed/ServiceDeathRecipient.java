package unnamed;

import android.os.IBinder;

/** Stands for Play Core's death recipient: a dead service is dropped from its manager. */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final RemoteServiceManager manager;

    public ServiceDeathRecipient(RemoteServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.logger.log("reportBinderDeath");
        manager.service = null;
        manager.bound = false;
    }
}
