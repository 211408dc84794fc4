package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Stands for Play Core's service connection manager: the bound service, its connection and death recipient, and waiting tasks. */
public final class RemoteServiceManager {
    public final Context context;
    public final ServiceLogger logger;
    public final ArrayList pendingTasks = new ArrayList();
    public final ServiceDeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public RemoteServiceInterface service;
    public BindingConnection connection;
    public boolean bound;

    public RemoteServiceManager(Context context, ServiceLogger logger) {
        this.context = context;
        this.logger = logger;
    }
}
