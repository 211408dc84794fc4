package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stands for firebase-messaging's TopicsSubscriber: what topic subscriptions are run with. */
public final class TopicsManager {
    public final FirebaseAppInfo firebaseApp;
    public final SharedPrefsStore store;
    public final ServiceBundle services;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public TopicsManager(FirebaseAppInfo firebaseApp, SharedPrefsStore store, ServiceBundle services, Context context, ScheduledThreadPoolExecutor executor) {
        this.firebaseApp = firebaseApp;
        this.store = store;
        this.services = services;
        this.context = context;
        this.executor = executor;
    }
}
