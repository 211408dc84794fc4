package unnamed;

import android.os.SystemClock;
import android.view.ActionMode;
import android.widget.Toast;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.button.MaterialButton;
import com.zendabex.clone.SubscriptionActivity;
import com.zendabex.clone.whatscleaner.WhatsCleanerViewModel;
import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment;
import com.zendabex.clone.whatscleaner.models.FileDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;

public final class WorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte caseIndex;

    public final Object secondArg;
    public Object firstArg;

    public WorkerCoroutine(Object firstArg, Object secondArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte caseIndex = this.caseIndex;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0:
                return new WorkerCoroutine((NativeAd) this.firstArg, (CancellableContinuation) secondArg, completion, (byte) 0);
            case 1:
                return new WorkerCoroutine((AppManagerFragment) this.firstArg, (List) secondArg, completion, (byte) 1);
            case 2: {
                WorkerCoroutine coroutine = new WorkerCoroutine((RangeValue) secondArg, completion, (byte) 2);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 3:
                return new WorkerCoroutine((ActionMode) this.firstArg, (RestoreMediaFragment) secondArg, completion, (byte) 3);
            case 4:
                return new WorkerCoroutine((FeedbackFragment) this.firstArg, (Exception) secondArg, completion, (byte) 4);
            case 5: {
                WorkerCoroutine coroutine = new WorkerCoroutine((LifecycleCoroutineScopeImpl) secondArg, completion, (byte) 5);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 6: {
                WorkerCoroutine coroutine = new WorkerCoroutine(secondArg, completion, (byte) 6);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 7: {
                WorkerCoroutine coroutine = new WorkerCoroutine((Function2) secondArg, completion, (byte) 7);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 8: {
                WorkerCoroutine coroutine = new WorkerCoroutine((Set) secondArg, completion, (byte) 8);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 9: {
                WorkerCoroutine coroutine = new WorkerCoroutine((SubscriptionActivity) secondArg, completion, (byte) 9);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 10: {
                WorkerCoroutine coroutine = new WorkerCoroutine((WhatsCleanerMainFragment) secondArg, completion, (byte) 10);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 11:
                return new WorkerCoroutine((WhatsCleanerViewModel) this.firstArg, (List) secondArg, completion, (byte) 11);
            case 12: {
                WorkerCoroutine coroutine = new WorkerCoroutine((String) secondArg, completion, (byte) 12);
                coroutine.firstArg = value;
                return coroutine;
            }
            default: {
                WorkerCoroutine coroutine = new WorkerCoroutine((MapEntry) secondArg, completion, (byte) 13);
                coroutine.firstArg = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((WorkerCoroutine)this.create((RangeValue)scope, (Continuation)continuation)).invokeSuspend(unit);
            case 3: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                throw null;
            }
            case 7:
                return ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
            case 8:
                return ((WorkerCoroutine)this.create((Preferences)scope, (Continuation)continuation)).invokeSuspend(unit);
            case 9: {
                ((WorkerCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((WorkerCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
                return unit;
            }
            case 12:
                return ((WorkerCoroutine)this.create((MapMessage)scope, (Continuation)continuation)).invokeSuspend(unit);
            default:
                return ((WorkerCoroutine)this.create((MapMessage)scope, (Continuation)continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        byte caseIndex = this.caseIndex;
        boolean matches = true;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                NativeAd previous = AdManager.preloadedAd;
                if (previous != null) {
                    Analytics.INSTANCE.track("preload", previous, "replaced");
                    previous.destroy();
                }
                AdManager.preloadedAd = (NativeAd)this.firstArg;
                AdManager.preloadedAdTime = SystemClock.elapsedRealtime();
                AdManager.preloadStarted = false;
                ((CancellableContinuation)secondArg).resumeWith(unit);
                return unit;
            }
            case 1:
                ResultKt.throwOnFailure(outcome);
                ((AppManagerFragment)this.firstArg).showApps((List)secondArg);
                return unit;
            case 2: {
                ResultKt.throwOnFailure(outcome);
                RangeValue state = (RangeValue)this.firstArg;
                return !(state instanceof SentinelValue) || state.version > ((RangeValue)secondArg).version ? false : matches;
            }
            case 3: {
                ResultKt.throwOnFailure(outcome);
                ActionMode actionMode = (ActionMode) this.firstArg;
                if (actionMode != null) {
                    actionMode.setTitle(((RestoreMediaFragment)secondArg).mediaList.size() + " Media Selected");
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(outcome);
                FeedbackFragment fragment = (FeedbackFragment)this.firstArg;
                fragment.pendingSuccess = false;
                FeedbackScreenBinding binding = fragment.binding;
                binding.getClass();
                ((MaterialButton)binding.btnSubmit).setEnabled(true);
                binding = fragment.binding;
                binding.getClass();
                ((MaterialButton)binding.btnSubmit).setAlpha(1.0F);
                Toast.makeText(fragment.getContext(), "Error: " + ((Exception)secondArg).getMessage(), 0).show();
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope)this.firstArg;
                LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl)secondArg;
                Lifecycle lifecycle = scopeImpl.getLifecycle$lifecycle_common();
                Lifecycle observed = lifecycle;
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    observed.addObserver(scopeImpl);
                } else {
                    JobKt.cancel(scope.getCoroutineContext(), (CancellationException) null);
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope)this.firstArg;
                throw null;
            }
            case 7: {
                ResultKt.throwOnFailure(outcome);
                CoroutineContext.Element element = ((CoroutineScope) this.firstArg).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                CoroutineContext filter = element;
                Object value = filter;
                Deferred task = BuildersKt.async(GlobalScope.INSTANCE, filter, CoroutineStart.UNDISPATCHED, (Function2) secondArg);
                // Waits for the started task; an interrupt only retries the wait
                while (!task.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        value = WorkerCoroutineTasksKt.awaitBlocking(filter, task);
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }
                value = task.getCompleted();
                return value;
            }
            case 8: {
                ResultKt.throwOnFailure(outcome);
                Iterable keys = ((Preferences)this.firstArg).asMap().keySet();
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (Preferences.Key key : (Iterable<Preferences.Key>) keys) {
                    names.add(key.getName());
                }
                Set requested = (Set)secondArg;
                // True for the shared "all" set, or when any requested name is not present yet
                if (requested != SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS()) {
                    check: {
                        if (!requested.isEmpty()) {
                            Iterator iterator = requested.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (names.contains((String) iterator.next()));
                            return matches;
                        }
                    }
                    matches = false;
                }
                return matches;
            }
            case 9: {
                CoroutineScope b = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(outcome);
                SubscriptionActivity activity = (SubscriptionActivity) secondArg;
                BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, (byte) 0));
                BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, (byte)1));
                BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, (byte)2));
                BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, (byte)3));
                BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, (byte)4));
                BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(activity, null, (byte)5));
                return unit;
            }
            case 10: {
                CoroutineScope b = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(outcome);
                WhatsCleanerMainFragment fragment = (WhatsCleanerMainFragment) secondArg;
                for (int i = 0; i < 9; ++i) {
                    BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaScanCoroutine(i, fragment, null, (byte) 9));
                }
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(outcome);
                // The view model drops the deleted uris from every list and raises filesDeleted.
                ((WhatsCleanerViewModel) this.firstArg).removeFiles((List) secondArg);
                return unit;
            }
            case 12: {
                ResultKt.throwOnFailure(outcome);
                MapBuilder builder = (MapMessageBuilder) ((MapMessage)this.firstArg).toBuilder();
                Collections.unmodifiableMap(((MapMessage) builder.message).getMap()).getClass();
                String key = (String)secondArg;
                key.getClass();
                builder.ensureMutable();
                ((MapMessage) builder.message).getMutableMap().remove(key);
                return (MapMessage) builder.build();
            }
            default: {
                ResultKt.throwOnFailure(outcome);
                MapBuilder builder = (MapMessageBuilder) ((MapMessage)this.firstArg).toBuilder();
                Collections.unmodifiableMap(((MapMessage) builder.message).getMap()).getClass();
                MapEntry entry = (MapEntry)secondArg;
                String key = entry.getKey();
                key.getClass();
                builder.ensureMutable();
                ((MapMessage) builder.message).getMutableMap().put(key, entry);
                return (MapMessage) builder.build();
            }
        }
    }

    public WorkerCoroutine(Object secondArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

}
