/*
 * Runnable that runs one of three StorageSync jobs picked by kind. Kind 0 calls owner.process().
 * Kind 1 sets up the component's ClientRegistration once: it adds the shared RegistrationListener
 * and starts a single pending registration task, guarding each step with a check under a lock. Any
 * other kind turns owner.snapshot() into a request, sent either as a SettingsMessage call or as a
 * direct host fetch. The result then goes to a TaskStep through a FallbackFuture on the
 * component's callback executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.inject.Provider;

public final class TaskRunner implements Runnable {
    public final StorageSync owner;
    public final byte kind;

    public TaskRunner(StorageSync owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.process();
                return;
            case 1: {
                StorageSync parent = owner;
                ClientRegistration holder = parent.component.registration;
                RegistrationOptions parentDisp = (RegistrationOptions) holder.optionsProvider.get();
                RegistrationListener callback = RegistrationListener.instance;

                // With no options supplied and alwaysRegister off, nothing is registered; when
                // alwaysRegister is on, the defaults below stand in for the missing options.
                if (parentDisp == null && !parent.alwaysRegister) {
                    SyncLog log = SyncLog.instance;
                    return;
                }
                // Bit 0x40 of flags marks the listener as added; checking it again under the
                // listeners lock means two concurrent runners add it only once.
                if ((holder.flags & 0x40) == 0) {
                    synchronized (holder.listeners) {
                        if ((holder.flags & 0x40) == 0) {
                            holder.listeners.add(callback);
                            holder.flags |= 0x40;
                        }
                    }
                }

                // Same check-lock-check pattern: only the first runner to see a null pendingTask
                // creates one, and later runs leave the existing task alone.
                if (holder.pendingTask == null) {
                    synchronized (holder.lock) {
                        if (holder.pendingTask == null) {
                            if (parentDisp == null) {
                                parentDisp = RegistrationDefaults.options;
                            }
                            ClientRegistration selfCopy = holder;
                            Context context = selfCopy.context;
                            ListenableTask task;
                            // When runsInline is false, a BackgroundStep is submitted on the
                            // executor and a TaskStep carrying the options is chained after it;
                            // otherwise the SettingsClient connects with a RegisterRequest.
                            if (!ProcessTasks.runsInline(context)) {
                                BackgroundStep callable = BackgroundStep.instance;
                                task = FutureChains.chain(
                                        ProcessTasks.submit(context, Executors.callable(callable, null), (Executor) selfCopy.executorProvider.get()),
                                        new TaskStep(selfCopy, parentDisp, (byte) 1), (Executor) selfCopy.executorProvider.get());
                                // Stored while the lock is still held, so the next check of
                                // pendingTask sees it.
                                selfCopy.pendingTask = task;
                            } else {
                                task = ((SettingsClient) selfCopy.settingsClientProvider.get()).connect(new RegisterRequest(selfCopy, parentDisp));
                                selfCopy.pendingTask = task;
                            }
                            task.addListener(new CompletionHook(task, (byte) 11), (Executor) selfCopy.executorProvider.get());
                        }
                    }
                }
                return;
            }
            default: {
                ValueBundle data = owner.snapshot();
                // The snapshot's text is read as the preferred host and its detail as the
                // StorageKey.
                String preferredHost = (String) data.text;
                StorageComponent parent = owner.component;

                Provider clientProvider = parent.clientProvider;
                SharedStorageInfo preferences = parent.configSource.current();
                boolean snapshotToken = preferences.allowEmptySnapshotToken;
                PendingResult future;

                // Shared-storage path: it proceeds only with a non-empty host or when empty
                // snapshot tokens are allowed. Example: a null host with allowEmptySnapshotToken
                // false returns here.
                if (preferences.forceSharedStorage) {
                    if ((preferredHost == null || preferredHost.isEmpty()) && !snapshotToken) {
                        SyncLog log = SyncLog.instance;
                        return;
                    }

                    ForwardingBase builder = SettingsMessage.newBuilder();
                    StorageKey storageKey = (StorageKey) data.detail;
                    // Throws NullPointerException when the snapshot carries no key.
                    storageKey.getClass();
                    ForwardingBase detailBuilder = StorageDetail.newDetailBuilder();

                    byte typeFlag = storageKey.typeCode;
                    // Every write to builder.message is preceded by ensureMutable on that builder,
                    // and new setters must keep that order.
                    detailBuilder.ensureMutable();
                    ((StorageDetail) detailBuilder.message).setTypeCode(typeFlag);

                    int versionFlag = storageKey.versionCode;
                    detailBuilder.ensureMutable();
                    ((StorageDetail) detailBuilder.message).setVersionCode(versionFlag);

                    StorageDetail storageInfo = (StorageDetail) detailBuilder.build();
                    builder.ensureMutable();
                    ((SettingsMessage) builder.message).setDetail(storageInfo);

                    // Host and scope are optional: the host is set only when non-empty, and the
                    // scope only when empty tokens are allowed.
                    if (preferredHost != null && !preferredHost.isEmpty()) {
                        builder.ensureMutable();
                        ((SettingsMessage) builder.message).setHostName(preferredHost);
                    }

                    if (snapshotToken) {
                        String scopeToken = owner.scope;
                        builder.ensureMutable();
                        ((SettingsMessage) builder.message).setScope(scopeToken);
                    }

                    SettingsClient settings = (SettingsClient) clientProvider.get();
                    SettingsMessage message = (SettingsMessage) builder.build();
                    RemoteApi client = settings.api;
                    ApiCallBuilder builderRequest = ApiCallBuilder.create();
                    builderRequest.action = new RequestAction(message, (byte) 27);
                    builderRequest.features = new Feature[]{FeatureSet.required};
                    builderRequest.autoResolve = false;
                    // The call result is continued on the inline executor by a ContinuationStep
                    // over the same client and message, then adapted to a PendingResult.
                    future = SettingsClient.toFuture(client.call(0, builderRequest.build()).thenCall(InlineExecutor.INSTANCE, new ContinuationStep(client, message, (byte) 19)));
                } else {
                    // Without shared storage a non-empty host is required, and the service fetches
                    // that host directly.
                    if (preferredHost != null && !preferredHost.isEmpty()) {
                        SettingsClient service = (SettingsClient) clientProvider.get();
                        service.getClass();
                        preferredHost.getClass();
                        future = SettingsClient.toFuture(service.api.fetch(preferredHost));
                    } else {
                        SyncLog log = SyncLog.instance;
                        return;
                    }
                }

                TaskStep callback = new TaskStep(owner, data, (byte) 0);
                ExecutorSource scheduler = parent.callbackExecutor();
                int flags = FutureConstants.level;
                // FallbackFuture hands the outcome to the TaskStep, with ApiFailure passed as its
                // failure class; it runs on the callback executor wrapped by
                // ExecutorWrappers.propagating.
                FallbackFuture listener = new FallbackFuture(future, ApiFailure.class, callback);
                future.addListener(listener, ExecutorWrappers.propagating(scheduler, listener));
            }
        }
    }
}
