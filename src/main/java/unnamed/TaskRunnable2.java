/*
 * Packs many unrelated deferred actions into one Runnable: kind selects the branch that run takes,
 * and target holds the object that branch casts and acts on. Branches cover ad callbacks and
 * failure notices, rescheduling delayed tasks, sampling volume, feeding a serial async-task queue,
 * backgrounding measurement work and scheduling an upload job, and closing connections and remote
 * service bindings. Others start a content-hash thread, time out a future or expire a stored app
 * set ID. Each kind must be paired with the target type its branch expects, or run fails with a
 * ClassCastException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.webkit.WebSettings;

import com.google.common.util.concurrent.ListenableFuture;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable2 implements Runnable {

    /**
     * Any value outside 0 to 28 reaches the default branch, which runs the app set ID expiry
     * check.
     */
    public final byte kind;

    /**
     * Not final because kind 27 clears it on its first effective run.
     */
    public Object target;

    /**
     * The boolean is ignored; this constructor always builds kind 28, which triggers the relay's
     * listener.
     */
    public TaskRunnable2(CallbackRelay relay, boolean marker) {
        this.kind = (byte) 28;
        this.target = relay;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 2 and 7 call a remote listener only if one exists and drop any
                // RemoteException, and only kind 7 logs it.
                RemoteAdListener listener = ((StubAdManager) this.target).listener;
                if (listener == null) {
                    return;
                }
                try {
                    listener.onAdEvent(1);
                    return;
                } catch (RemoteException unused) {
                    int level = AdLogger.level;
                    return;
                }
            }
            case 1:
                ((LoadFailureTask) this.target).callback.onFailure(ErrorFactory.create(6, null, null));
                return;
            case 2: {
                RemoteSignalsListener listener = ((SignalsRequest) this.target).listener;
                if (listener == null) {
                    return;
                }
                try {
                    // The signals listener receives an empty list rather than any result.
                    listener.onResult(Collections.emptyList());
                    return;
                } catch (RemoteException unused) {
                    int level = AdLogger.level;
                    return;
                }
            }
            case 3:
                ((RequestFailureTask) this.target).callback.onFailure(ErrorFactory.create(6, null, null));
                return;
            case 4:
                ((PendingAdTask) this.target).execute();
                return;
            case 5:
                ((QueryFailureTask) this.target).callback.onFailure(ErrorFactory.create(6, null, null));
                return;
            case 6:
                ((PendingQueryTask) this.target).execute();
                return;
            case 7: {
                RemoteAdCallback callback = (RemoteAdCallback) this.target;
                if (callback == null) {
                    return;
                }
                try {
                    callback.onAdEvent(1);
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            }
            case 8:
                ((FetchFailureTask) this.target).callback.onFailure(ErrorFactory.create(6, null, null));
                return;
            case 9: {
                EventDatabase eventDatabase = (EventDatabase) this.target;
                try {
                    SQLiteDatabase database = eventDatabase.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    // Resets elapsed_time to 0 on every raw_events row, because update gets no
                    // where clause; an SQLite failure is logged rather than thrown.
                    contentValues.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException e) {
                    MeasurementLogger logger = ((MeasurementService) eventDatabase.service).logger;
                    MeasurementService.requireLogger(logger);
                    logger.errorLog.logValue(e, "Failed to remove elapsed times from raw events table");
                    return;
                }
            }
            case 10: {
                ScheduledEntry entry = (ScheduledEntry) this.target;
                ScheduledEntry removed = null;
                DelayedTaskScheduler scheduler = entry.scheduler;
                // The entry is removed under the scheduler lock. Its runnable goes to the executor
                // only if this call actually removed it, so an entry already taken out of tasks
                // does not run here.
                synchronized (scheduler) {
                    ScheduledFuture scheduledFuture = entry.future;
                    if (scheduledFuture != null) {
                        removed = (ScheduledEntry) scheduler.tasks.remove(scheduledFuture);
                    }
                }
                if (removed != null) {
                    entry.scheduler.executor.execute(entry.runnable);
                    return;
                }
                return;
            }
            case 11: {
                DelayedTaskScheduler scheduler = (DelayedTaskScheduler) this.target;
                synchronized (scheduler) {
                    HashMap tasks = scheduler.tasks;
                    // Iterates a copy of the keys because the loop removes entries from tasks
                    // while walking them.
                    ArrayList arrayList = new ArrayList(tasks.keySet());
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        ScheduledFuture scheduledFuture = (ScheduledFuture) item;
                        ScheduledEntry entry = (ScheduledEntry) tasks.get(scheduledFuture);
                        if (entry != null && scheduledFuture != null && !scheduledFuture.isDone()) {
                            scheduledFuture.cancel(false);
                            tasks.remove(scheduledFuture);
                            AdEnvironment.instance.getClass();
                            // Each unfinished future is cancelled and rescheduled for its
                            // remaining time, clamped at 0; e.g. runAtMillis 5000 ms ahead gives a
                            // 5000 ms delay, and one already past gives 0.
                            scheduler.schedule(Math.max(0L, entry.runAtMillis - System.currentTimeMillis()), entry.runnable);
                        }
                    }
                }
                return;
            }
            case 12:
                // Any Throwable from the default user agent lookup is ignored.
                try {
                    WebSettings.getDefaultUserAgent((Context) this.target);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 13:
                ((DeferredAction) this.target).perform();
                return;
            case 14: {
                VolumeMonitor monitor = (VolumeMonitor) this.target;
                AtomicBoolean pending = monitor.pending;
                AudioManager audioManager = monitor.audioManager;
                // Stream 3 is STREAM_MUSIC. The volume is current over max, e.g. 7 of 15 gives
                // about 0.467, and stays 0 when either value is 0.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                Float volume = Float.valueOf(0.0f);
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    volume = Float.valueOf((float) streamVolume / streamMaxVolume);
                    // Caps the ratio at 1 in case the current reading exceeds the max.
                    if (volume.floatValue() > 1.0f) {
                        volume = Float.valueOf(1.0f);
                    }
                }
                // The pending flag is cleared first, and a change notice is posted to the handler
                // only when the new volume differs from the previous value that getAndSet swaps
                // out.
                pending.set(false);
                if (((Float) monitor.lastVolume.getAndSet(volume)).floatValue() != volume.floatValue()) {
                    monitor.handler.post(new VolumeChangeNotifier(this, volume.floatValue()));
                    return;
                }
                return;
            }
            case 15: {
                TaskSource source = ((TaskTrigger) this.target).source;
                // The new task joins the queue's deque, and the deque's head is started only when
                // nothing is active; otherwise the task waits its turn.
                QueuedAsyncTask task = new QueuedWorkTask(source);
                SerialTaskQueue queue = (SerialTaskQueue) source.queue;
                task.queue = queue;
                ArrayDeque tasks = (ArrayDeque) queue.tasks;
                tasks.add(task);
                if (((QueuedAsyncTask) queue.active) == null) {
                    QueuedAsyncTask next = (QueuedAsyncTask) tasks.poll();
                    queue.active = next;
                    if (next != null) {
                        next.executeOnExecutor((ThreadPoolExecutor) queue.executor);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                // Holding the runnable's lock keeps the delegate from overlapping any other code
                // synchronized on the same lock.
                synchronized (taskRunnable.lock) {
                    ((ScheduledWork) taskRunnable.delegate).execute();
                }
                return;
            }
            case 17: {
                AppBackgroundTask backgroundTask = (AppBackgroundTask) this.target;
                ActivityCallbacks callbacks = backgroundTask.callbacks;
                long timestampMillis = backgroundTask.timestampMillis;
                long elapsedMillis = backgroundTask.elapsedMillis;
                // Must run on the worker thread. It marks the lifecycle tracker as backgrounded
                // and, unless engagement is suppressed, records elapsedMillis of engagement and
                // cancels the engagement timer.
                callbacks.checkOnWorkerThread();
                MeasurementService service = (MeasurementService) callbacks.service;
                MeasurementLogger logger = service.logger;
                Context context = service.context;
                MeasurementService.requireLogger(logger);
                logger.infoLog.log("Application going to the background");
                ActivityLifecycleTracker tracker = service.lifecycleTracker;
                MeasurementService.requireComponent(tracker);
                tracker.checkOnWorkerThread();
                tracker.inBackground = true;
                MeasurementConfig config = service.config;
                if (!config.isEngagementSuppressed()) {
                    MeasurementService.requireComponent(tracker);
                    EngagementTracker engagementTracker = tracker.engagementTracker;
                    engagementTracker.recordEngagement(elapsedMillis, false, false);
                    MeasurementService.requireComponent(tracker);
                    engagementTracker.timer.cancel();
                }
                MeasurementLogger backgroundLogger = service.logger;
                MeasurementService.requireLogger(backgroundLogger);
                backgroundLogger.verboseLog.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                ServiceConnector connector = service.connector;
                MeasurementService.requireComponent(connector);
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                MeasurementService connectorService = (MeasurementService) connector.service;
                ServiceClient client = connectorService.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // No request is sent to an available service older than version 242600.
                boolean outdatedService = false;
                if (client.isServiceAvailable()) {
                    MeasurementUtils clientUtils = ((MeasurementService) client.service).utils;
                    MeasurementService.requireUtils(clientUtils);
                    if (clientUtils.getServiceVersion() < 242600) {
                        outdatedService = true;
                    }
                }
                if (!outdatedService) {
                    ServiceClient requestClient = connectorService.getServiceClient();
                    requestClient.checkOnWorkerThread();
                    requestClient.checkInitialized();
                    // An unavailable service still gets the request built and enqueued; only an
                    // available but older service is skipped.
                    ServiceRequest request = requestClient.buildRequest(true);
                    requestClient.enqueue(new ServiceTask(requestClient, request, (byte) 22, false));
                }
                // Upload scheduling proceeds only at eligibility 2; the scheduling steps below
                // repeat the check and log the ineligible case.
                if (service.getUploadScheduler().getEligibility() != 2) {
                    return;
                }
                MeasurementUtils utils = service.utils;
                MeasurementService.requireUtils(utils);
                String packageName = context.getPackageName();
                String appId = config.appId;
                long delayMillis;
                // A package that passes checkPackage gets a fixed 10000 ms delay, and any other
                // package reads its delay from config.
                if (utils.checkPackage(packageName, appId)) {
                    delayMillis = 10000L;
                } else {
                    delayMillis = config.getLong(context.getPackageName(), ConfigFlag.UPLOAD_DELAY_MILLIS);
                }
                UploadScheduler uploadScheduler = service.getUploadScheduler();
                MeasurementService schedulerService = (MeasurementService) uploadScheduler.service;
                uploadScheduler.checkInitialized();
                uploadScheduler.checkOnWorkerThread();
                int eligibility = uploadScheduler.getEligibility();
                if (eligibility != 2) {
                    MeasurementLogger ineligibleLogger = schedulerService.logger;
                    MeasurementService.requireLogger(ineligibleLogger);
                    ineligibleLogger.debugLog.logValue(EligibilityNames.describe(eligibility), "[sgtm] Not eligible for Scion upload");
                    return;
                }
                JobScheduler jobScheduler = uploadScheduler.jobScheduler;
                if (jobScheduler != null) {
                    // The job id is getJobIdBase() + 1, e.g. base 100 gives job 101. An existing
                    // pending job with that id is only logged, since scheduling with the same id
                    // replaces it.
                    if (jobScheduler.getPendingJob(uploadScheduler.getJobIdBase() + 1) != null) {
                        MeasurementLogger pendingLogger = schedulerService.logger;
                        MeasurementService.requireLogger(pendingLogger);
                        pendingLogger.debugLog.log("[sgtm] There's a pending background upload job, override it.");
                    }
                }
                MeasurementLogger scheduleLogger = schedulerService.logger;
                MeasurementService.requireLogger(scheduleLogger);
                scheduleLogger.debugLog.logValues("[sgtm] Scheduling background upload: delay millis, jobId", Long.valueOf(delayMillis), Integer.valueOf(uploadScheduler.getJobIdBase() + 1));
                PersistableBundle persistableBundle = new PersistableBundle();
                persistableBundle.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                // Network type 1 is NETWORK_TYPE_ANY, so the job waits for any connection and for
                // at least delayMillis.
                JobInfo build = new JobInfo.Builder(uploadScheduler.getJobIdBase() + 1, new ComponentName(schedulerService.context, "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(delayMillis).setExtras(persistableBundle).build();
                JobScheduler jobScheduler2 = uploadScheduler.jobScheduler;
                Checks.checkNotNull(jobScheduler2);
                int schedule = jobScheduler2.schedule(build);
                MeasurementLogger resultLogger = schedulerService.logger;
                MeasurementService.requireLogger(resultLogger);
                // A schedule result of 1 is JobScheduler.RESULT_SUCCESS.
                resultLogger.debugLog.logValue(schedule == 1 ? "SUCCESS" : "FAILURE", "[sgtm] Background upload job scheduled with result");
                return;
            }
            case 18:
                ((HttpURLConnection) this.target).disconnect();
                return;
            case 19: {
                DelayedFetch delayedFetch = (DelayedFetch) this.target;
                FetchJob fetchJob = (FetchJob) delayedFetch.provider.get();
                long delayMillis = delayedFetch.delayMillis;
                // A positive delay defers start through the fetch job's scheduler as kind 20,
                // while zero or a negative delay starts at once.
                if (delayMillis > 0) {
                    fetchJob.scheduler.schedule(delayMillis, new TaskRunnable2(fetchJob, (byte) 20));
                    return;
                } else {
                    fetchJob.start();
                    return;
                }
            }
            case 20:
                ((FetchJob) this.target).start();
                return;
            case 21: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // Registration failures, including the NullPointerException that throw null raises
                // when there is no connectivity service, are all swallowed.
                NetworkStateCallback networkCallback = new NetworkStateCallback(networkMonitor, (byte) 7);
                try {
                    Object systemService = networkMonitor.context.getSystemService("connectivity");
                    if (systemService == null) {
                        throw null;
                    }
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallback);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            case 22:
                ((DeferredWork) this.target).process();
                return;
            case 23: {
                RemoteServiceManager manager = (RemoteServiceManager) ((BindingConnection) this.target).manager;
                ((ServiceLogger) manager.logger).log("unlinkToDeath");
                RemoteServiceInterface remoteService = (RemoteServiceInterface) manager.service;
                remoteService.getClass();
                // Unregisters the death recipient before clearing the service, which must be
                // non-null here or getClass throws, then marks the manager unbound.
                remoteService.asBinder().unlinkToDeath((ServiceDeathRecipient) manager.deathRecipient, 0);
                manager.service = null;
                manager.bound = false;
                return;
            }
            case 24: {
                RemoteServiceManager manager = (RemoteServiceManager) this.target;
                // Does nothing when no service is held. Otherwise it unbinds, clears the
                // connection state and drops queued tasks while holding their list's lock.
                if (((RemoteServiceInterface) manager.service) == null) {
                    return;
                }
                ((ServiceLogger) manager.logger).log("Unbind from service.");
                ((Context) manager.context).unbindService((BindingConnection) manager.connection);
                manager.bound = false;
                manager.service = null;
                manager.connection = null;
                ArrayList pendingTasks = (ArrayList) manager.pendingTasks;
                synchronized (pendingTasks) {
                    pendingTasks.clear();
                }
                return;
            }
            case 25:
                ((UploadScheduler) ((DelayedTask) this.target).owner).getLogger().debugLog.log("[sgtm] Finished client uploading job from DelayedRunnable.");
                return;
            case 26: {
                ContentHashManager hashManager = (ContentHashManager) this.target;
                // Returns early when disabled, when both suspended and idle, or when the fetch
                // flag is off. && binds tighter than ||, so being suspended alone does not stop
                // it.
                if (!hashManager.enabled || hashManager.isSuspended() && hashManager.isIdle() || !((Boolean) ContentFlags.fetchEnabled.get()).booleanValue()) {
                    return;
                }
                synchronized (hashManager.lock) {
                    // Without a main looper, nothing is created or started.
                    if (Looper.getMainLooper() == null) {
                        return;
                    }
                    ContentHashThread hashThread = hashManager.hashThread;
                    if (hashThread == null) {
                        hashThread = new ContentHashThread();
                        hashManager.hashThread = hashThread;
                    }
                    boolean alreadyStarted;
                    // started is tested and set under the thread's own lock, so two runs of this
                    // branch cannot both call start, which would throw
                    // IllegalThreadStateException.
                    synchronized (hashThread.lock) {
                        alreadyStarted = hashThread.started;
                        if (alreadyStarted) {
                            int level = AdLogger.level;
                            AdLogger.warn("Content hash thread already started, quitting...");
                        } else {
                            hashThread.started = true;
                        }
                    }
                    if (!alreadyStarted) {
                        hashThread.start();
                    }
                    int startLevel = AdLogger.level;
                    AdLogger.debug("start fetching content...");
                    return;
                }
            }
            case 27: {
                TimedFuture timedFuture = (TimedFuture) this.target;
                if (timedFuture != null) {
                    ListenableFuture delegate = timedFuture.delegate;
                    if (delegate != null) {
                        // Clearing target makes any later run return at once, so the timeout fires
                        // at most once per instance.
                        this.target = null;
                        // If the delegate has already finished, its outcome is passed on instead
                        // of a timeout.
                        if (delegate.isDone()) {
                            timedFuture.completeWith(delegate);
                            return;
                        }
                        try {
                            Delayed timer = timedFuture.timer;
                            timedFuture.timer = null;
                            String message = "Timed out";
                            String fullMessage;
                            try {
                                if (timer != null) {
                                    long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                    // Lateness above 10 ms is added to the message, e.g. a delay
                                    // of -250 gives "Timed out (timeout delayed by 250 ms after
                                    // scheduled time)".
                                    if (abs > 10) {
                                        int length = message.length();
                                        int length2 = String.valueOf(abs).length();
                                        StringBuilder sb = new StringBuilder(length2 + 55 + length);
                                        sb.append(message);
                                        sb.append(" (timeout delayed by ");
                                        sb.append(abs);
                                        sb.append(" ms after scheduled time)");
                                        message = sb.toString();
                                    }
                                }
                                // The delegate's description follows a colon. If building the text
                                // throws, the future still fails with the shorter message before
                                // the error propagates.
                                String delegateText = delegate.toString();
                                int length3 = message.length();
                                int length4 = delegateText.length();
                                StringBuilder sb2 = new StringBuilder(length4 + 2 + length3);
                                sb2.append(message);
                                sb2.append(": ");
                                sb2.append(delegateText);
                                fullMessage = sb2.toString();
                            } catch (Throwable th) {
                                timedFuture.fail(new TimeoutFailure(message, (byte) 1));
                                throw th;
                            }
                            timedFuture.fail(new TimeoutFailure(fullMessage, (byte) 1));
                            return;
                        } finally {
                            // Cancels the delegate with interruption whether or not the message
                            // was built.
                            delegate.cancel(true);
                        }
                    }
                    return;
                }
                return;
            }
            case 28:
                ((CallbackRelay) this.target).listener.onTriggered();
                return;
            default: {
                Context context = (Context) ((DirectChatItemBinding) this.target).context;
                // A stored -1, or a missing key, means no recorded use, so no expiry applies.
                long lastUsed = DirectChatItemBinding.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // The app set ID expires 390 days after it was last used.
                long expiry = lastUsed != -1 ? 33696000000L + lastUsed : -1L;
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    // Once expired, the ID and then its last-used time are removed with
                    // synchronous commits, and a failed first commit does not stop the second
                    // removal.
                    if (!DirectChatItemBinding.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        if (packageName.length() != 0) {
                            String message = "Failed to clear app set ID generated for App ".concat(packageName);
                        }
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        if (packageName.length() != 0) {
                            String message = "Failed to clear app set ID last used time for App ".concat(packageName);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public TaskRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds kind 27 with no target; a timed future must be put in target before running, or run
     * returns at once.
     */
    public TaskRunnable2() {
        this.kind = (byte) 27;
    }
}
