/*
 * When run as a Callable, builds the manager for Firebase messaging topics. It reuses one
 * SharedPrefsStore for the whole process, held through a weak reference. If none is reachable, it
 * creates one over the "com.google.android.gms.appid" preferences and loads its queue. The
 * subscriber, installations API and messaging instance are then bundled into a ServiceBundle and
 * passed, together with the store, context and executor, to a new TopicsManager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseAppInfo firebaseApp;
    public final FirebaseInstallationsApi installationsApi;
    public final FirebaseMessaging messaging;
    public final TokenSubscriber subscriber;

    public InstanceIdTask(Context context, ScheduledThreadPoolExecutor executor, FirebaseAppInfo firebaseApp, FirebaseInstallationsApi installationsApi, FirebaseMessaging messaging, TokenSubscriber subscriber) {
        this.context = context;
        this.executor = executor;
        this.firebaseApp = firebaseApp;
        this.installationsApi = installationsApi;
        this.messaging = messaging;
        this.subscriber = subscriber;
    }

    @Override
    public Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseAppInfo firebaseApp = this.firebaseApp;
        FirebaseInstallationsApi installationsApi = this.installationsApi;
        FirebaseMessaging messaging = this.messaging;
        TokenSubscriber subscriber = this.subscriber;
        SharedPrefsStore storage;
        // Locking on the class makes the check and the creation one step, so concurrent calls
        // share the same store while it is still reachable.
        synchronized (SharedPrefsStore.class) {
            Reference storeRef = SharedPrefsStore.instanceRef;
            // A missing reference and one already cleared by the garbage collector both leave
            // storage null and lead to a new store.
            if (storeRef != null) {
                storage = (SharedPrefsStore) storeRef.get();
            } else {
                storage = null;
            }
            if (storage == null) {
                SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                storage = new SharedPrefsStore(preferences, executor);
                // The queue is loaded while holding the store's own monitor, so it is set under
                // the same lock the store's users take.
                synchronized (storage) {
                    storage.queue = PrefsQueues.load(preferences, executor);
                }
                // Only a weak reference is kept, so the store can be collected once no
                // TopicsManager holds it.
                SharedPrefsStore.instanceRef = new WeakReference<>(storage);
            }
        }
        ServiceBundle services = new ServiceBundle();
        services.first = subscriber;
        services.second = installationsApi;
        services.third = messaging;
        return new TopicsManager(firebaseApp, storage, services, context, executor);
    }
}
