/*
 * Runs fourteen unrelated jobs from one suspend-lambda class, chosen by caseIndex: storing a
 * preloaded native ad, showing an app list, comparing versioned values, titling an action mode,
 * handling a feedback error, attaching a lifecycle scope, running a task and waiting on it,
 * checking preference keys, launching batches of child jobs, pruning deleted files from a view
 * model, and removing or putting map-message entries. invoke calls create to build a fresh
 * instance for the same caseIndex, then runs invokeSuspend on it with Unit. secondArg is fixed at
 * construction, while firstArg is either carried over or set by create to the value the lambda is
 * invoked with.
 */
package unnamed;

import android.os.SystemClock;
import android.view.ActionMode;
import android.widget.Toast;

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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

public final class WorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 to 12 have their own branches, and
     * create turns any other value into 13, the default branch.
     */
    public final byte caseIndex;

    /**
     * Passed unchanged by create into every new instance.
     */
    public final Object secondArg;
    /**
     * Not final because create overwrites it with the invocation value for cases 2, 5 to 10, 12
     * and the default; cases 0, 1, 3, 4 and 11 copy it from the current instance.
     */
    public Object firstArg;

    /**
     * Used for the cases whose first argument is captured when the instance is built: 0, 1, 3, 4
     * and 11.
     */
    public WorkerCoroutine(Object firstArg, Object secondArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds a new instance for the same caseIndex; for the cases that take the receiver, value
     * becomes firstArg, so invokeSuspend reads what the caller passed rather than anything stored
     * here.
     */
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
            // Any caseIndex outside 0 to 12 reaches this branch and is rebuilt as 13.
            default: {
                WorkerCoroutine coroutine = new WorkerCoroutine((MapEntry) secondArg, completion, (byte) 13);
                coroutine.firstArg = value;
                return coroutine;
            }
        }
    }

    /**
     * Each call works on a new instance from create, so state from one invocation never leaks into
     * the next. Cases 2, 7, 8, 12 and the default return invokeSuspend's result; the others drop
     * it and return Unit.
     */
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
            // Case 2 expects a RangeValue receiver, 8 a Preferences, 12 and the default a
            // MapMessage; all other cases expect a CoroutineScope.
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

    /**
     * Each branch calls ResultKt.throwOnFailure, so a failed outcome is rethrown before that
     * branch touches any shared state or view.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        byte caseIndex = this.caseIndex;
        // Boolean result for cases 2 and 8; it starts true and is set to false only on the paths
        // that reject.
        boolean matches = true;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                // Only one preloaded ad is kept: an existing one is logged as replaced and
                // released before the new ad takes its place.
                NativeAd previous = AdManager.preloadedAd;
                if (previous != null) {
                    Analytics.instance.logEvent("preload", previous, "replaced");
                    previous.release();
                }
                AdManager.preloadedAd = (NativeAd)this.firstArg;
                // elapsedRealtime is monotonic and keeps counting through deep sleep, so the ad's
                // age can later be measured without being thrown off by wall-clock changes.
                AdManager.preloadedAdTime = SystemClock.elapsedRealtime();
                // Cleared after the ad is stored, so another preload can begin.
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
                // True only when firstArg is a SentinelValue whose version is at most secondArg's:
                // sentinel version 3 against 5 gives true, 6 against 5 gives false, and any
                // non-sentinel value gives false.
                return !(state instanceof SentinelValue) || state.version > ((RangeValue)secondArg).version ? false : matches;
            }
            case 3: {
                ResultKt.throwOnFailure(outcome);
                ActionMode actionMode = (ActionMode) this.firstArg;
                // A null action mode is skipped; otherwise the title counts mediaList, e.g. 4
                // entries gives "4 Media Selected".
                if (actionMode != null) {
                    actionMode.setTitle(((RestoreMediaFragment)secondArg).mediaList.size() + " Media Selected");
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(outcome);
                FeedbackFragment fragment = (FeedbackFragment)this.firstArg;
                // Clears pendingSuccess and puts the submit button back to enabled at full opacity
                // before the toast, so the form can be submitted again after the error message
                // shows.
                fragment.pendingSuccess = false;
                FeedbackScreenBinding binding = fragment.getBinding();
                // getClass() throws a NullPointerException if the binding is null, before the
                // button is used.
                binding.getClass();
                ((MaterialButton)binding.btnSubmit).setEnabled(true);
                binding = fragment.getBinding();
                binding.getClass();
                ((MaterialButton)binding.btnSubmit).setAlpha(1.0F);
                Toast.makeText(fragment.getContext(), "Error: " + ((Exception)secondArg).getMessage(), Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope)this.firstArg;
                LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl)secondArg;
                Lifecycle lifecycle = scopeImpl.getLifecycle$lifecycle_common();
                Lifecycle observed = lifecycle;
                // Lifecycle states order as DESTROYED below INITIALIZED, so every state except
                // DESTROYED adds the scope as an observer; a destroyed lifecycle instead hands the
                // scope's context to CoroutineContextCheck.checkContext.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    observed.addObserver(scopeImpl);
                } else {
                    CoroutineContextCheck.checkContext(scope.getCoroutineContext(), null);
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
                // Takes the ContinuationInterceptor element from the receiver's context;
                // getClass() throws at once if the context has none.
                CoroutineContext.Element element = ((CoroutineScope) this.firstArg).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                CoroutineContext filter = element;
                Object value = filter;
                // UNDISPATCHED starts the block on the current thread and runs it up to its first
                // suspension before async returns, so the task may already be complete when the
                // loop below checks it.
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
                    // Returned after the first wait that is not interrupted.
                    return value;
                }
                // Reached only when the task finished before the loop first checked it, e.g. a
                // block that never suspended; getCompleted returns its value or rethrows its
                // failure.
                value = task.getCompleted();
                return value;
            }
            case 8: {
                ResultKt.throwOnFailure(outcome);
                // Gathers the names of every stored key; collectionSizeOrDefault gives the key
                // collection's size, or 10 if the iterable is not a Collection, as the list's
                // starting capacity.
                Iterable keys = ((Preferences)this.firstArg).asMap().keySet();
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (Preferences.Key key : (Iterable<Preferences.Key>) keys) {
                    names.add(key.getName());
                }
                Set requested = (Set)secondArg;
                // True for the shared "all" set, or when any requested name is not present yet
                if (requested != DefaultSet.INSTANCE) {
                    check: {
                        if (!requested.isEmpty()) {
                            Iterator iterator = requested.iterator();
                            // Example with stored names {a, b}: requesting {a, c} returns true
                            // because c is missing, {a, b} returns false, and an empty set returns
                            // false.
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (names.contains((String) iterator.next()));
                            return matches;
                        }
                    }
                    // Reached when the requested set is empty or every requested name was found.
                    matches = false;
                }
                return matches;
            }
            case 9: {
                CoroutineScope b = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(outcome);
                SubscriptionActivity activity = (SubscriptionActivity) secondArg;
                // Launches six ActivityCoroutine jobs, cases 0 to 5 of that class, in the receiver
                // scope, all on the same activity; the jobs returned by launch are not kept here.
                CoroutineLauncher.launch(b, null, null, new ActivityCoroutine(activity, null, (byte) 0), 3);
                CoroutineLauncher.launch(b, null, null, new ActivityCoroutine(activity, null, (byte)1), 3);
                CoroutineLauncher.launch(b, null, null, new ActivityCoroutine(activity, null, (byte)2), 3);
                CoroutineLauncher.launch(b, null, null, new ActivityCoroutine(activity, null, (byte)3), 3);
                CoroutineLauncher.launch(b, null, null, new ActivityCoroutine(activity, null, (byte)4), 3);
                CoroutineLauncher.launch(b, null, null, new ActivityCoroutine(activity, null, (byte)5), 3);
                return unit;
            }
            case 10: {
                CoroutineScope b = (CoroutineScope) this.firstArg;
                ResultKt.throwOnFailure(outcome);
                WhatsCleanerMainFragment fragment = (WhatsCleanerMainFragment) secondArg;
                // Launches nine MediaScanCoroutine jobs, all on case 9 of that class and the same
                // fragment, told apart only by the index 0 to 8.
                for (int i = 0; i < 9; ++i) {
                    CoroutineLauncher.launch(b, null, null, new MediaScanCoroutine(i, fragment, null, (byte) 9), 3);
                }
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(outcome);
                // Removes each file whose URI string is in the deleted list from ten category
                // lists (all files, stickers, voices, images, videos, documents, audio, gifs,
                // databases, wallpapers), then sets filesDeleted to true.
                WhatsCleanerViewModel viewModel = (WhatsCleanerViewModel)this.firstArg;
                MutableFlow d = WhatsCleanerViewModel.access$get_allFiles$p(viewModel);
                Iterable value = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_allFiles$p(viewModel)).getValue();
                List list = (List)secondArg;
                ArrayList remainingFiles = new ArrayList<>();
                // Matching is by uri.toString(), so the list must hold URI strings; e.g. a list of
                // ["u2"] against files u1, u2, u3 keeps u1 and u3. Each contains call scans the
                // whole list, so the cost grows with list length times file count.
                for (Object item : value) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingFiles.add(item);
                    }
                }
                LifecycleState ox = (LifecycleState)d;
                ox.getClass();
                // Publishes a newly built list; the current value is read but never changed in
                // place.
                ox.updateState(null, remainingFiles);

                MutableFlow stickersFlow = WhatsCleanerViewModel.access$get_stickers$p(viewModel);
                Iterable stickers = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_stickers$p(viewModel)).getValue();
                ArrayList remainingStickers = new ArrayList<>();
                for (Object item : stickers) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingStickers.add(item);
                    }
                }
                LifecycleState stickersState = (LifecycleState)stickersFlow;
                stickersState.getClass();
                stickersState.updateState(null, remainingStickers);

                MutableFlow voicesFlow = WhatsCleanerViewModel.access$get_voices$p(viewModel);
                Iterable voices = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_voices$p(viewModel)).getValue();
                ArrayList remainingVoices = new ArrayList<>();
                for (Object item : voices) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingVoices.add(item);
                    }
                }
                LifecycleState voicesState = (LifecycleState)voicesFlow;
                voicesState.getClass();
                voicesState.updateState(null, remainingVoices);

                MutableFlow imagesFlow = WhatsCleanerViewModel.access$get_images$p(viewModel);
                Iterable images = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_images$p(viewModel)).getValue();
                ArrayList remainingImages = new ArrayList<>();
                for (Object item : images) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingImages.add(item);
                    }
                }
                LifecycleState imagesState = (LifecycleState)imagesFlow;
                imagesState.getClass();
                imagesState.updateState(null, remainingImages);

                MutableFlow videosFlow = WhatsCleanerViewModel.access$get_videos$p(viewModel);
                Iterable videos = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_videos$p(viewModel)).getValue();
                ArrayList remainingVideos = new ArrayList<>();
                for (Object item : videos) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingVideos.add(item);
                    }
                }
                LifecycleState videosState = (LifecycleState)videosFlow;
                videosState.getClass();
                videosState.updateState(null, remainingVideos);

                MutableFlow documentsFlow = WhatsCleanerViewModel.access$get_documents$p(viewModel);
                Iterable documents = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_documents$p(viewModel)).getValue();
                ArrayList remainingDocuments = new ArrayList<>();
                for (Object item : documents) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingDocuments.add(item);
                    }
                }
                LifecycleState documentsState = (LifecycleState)documentsFlow;
                documentsState.getClass();
                documentsState.updateState(null, remainingDocuments);

                MutableFlow audioFlow = WhatsCleanerViewModel.access$get_audio$p(viewModel);
                Iterable audio = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_audio$p(viewModel)).getValue();
                ArrayList remainingAudio = new ArrayList<>();
                for (Object item : audio) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingAudio.add(item);
                    }
                }
                LifecycleState audioState = (LifecycleState)audioFlow;
                audioState.getClass();
                audioState.updateState(null, remainingAudio);

                MutableFlow gifsFlow = WhatsCleanerViewModel.access$get_gifs$p(viewModel);
                Iterable gifs = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_gifs$p(viewModel)).getValue();
                ArrayList remainingGifs = new ArrayList<>();
                for (Object item : gifs) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingGifs.add(item);
                    }
                }
                LifecycleState gifsState = (LifecycleState)gifsFlow;
                gifsState.getClass();
                gifsState.updateState(null, remainingGifs);

                MutableFlow databasesFlow = WhatsCleanerViewModel.access$get_databases$p(viewModel);
                Iterable databases = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_databases$p(viewModel)).getValue();
                ArrayList remainingDatabases = new ArrayList<>();
                for (Object item : databases) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingDatabases.add(item);
                    }
                }
                LifecycleState databasesState = (LifecycleState)databasesFlow;
                databasesState.getClass();
                databasesState.updateState(null, remainingDatabases);

                MutableFlow wallpapersFlow = WhatsCleanerViewModel.access$get_wallpapers$p(viewModel);
                Iterable wallpapers = (Iterable)((LifecycleState)WhatsCleanerViewModel.access$get_wallpapers$p(viewModel)).getValue();
                ArrayList remainingWallpapers = new ArrayList<>();
                for (Object item : wallpapers) {
                    if (!list.contains(((FileDetail) item).uri.toString())) {
                        remainingWallpapers.add(item);
                    }
                }
                LifecycleState wallpapersState = (LifecycleState)wallpapersFlow;
                wallpapersState.getClass();
                wallpapersState.updateState(null, remainingWallpapers);

                // Set last, after all ten category lists have been updated.
                MutableFlow filesDeletedFlow = WhatsCleanerViewModel.access$get_filesDeleted$p(viewModel);
                Boolean deleted = Boolean.TRUE;
                LifecycleState filesDeletedState = (LifecycleState)filesDeletedFlow;
                filesDeletedState.getClass();
                filesDeletedState.updateState(null, deleted);
                return unit;
            }
            case 12: {
                ResultKt.throwOnFailure(outcome);
                // Works on the builder from toBuilder and returns the built message as this case's
                // result.
                MapMessageBuilder builder = (MapMessageBuilder) ((MapMessage)this.firstArg).toBuilder();
                // Its result is discarded; the call only makes a null map throw before anything is
                // changed.
                Collections.unmodifiableMap(((MapMessage) builder.message).getMap()).getClass();
                String key = (String)secondArg;
                // A null key fails here, before the builder is made mutable.
                key.getClass();
                // ensureMutable runs before the mutable map is fetched; removing a key that is not
                // present leaves the map as it was.
                builder.ensureMutable();
                ((MapMessage) builder.message).getMutableMap().remove(key);
                return (MapMessage) builder.build();
            }
            default: {
                ResultKt.throwOnFailure(outcome);
                MapMessageBuilder builder = (MapMessageBuilder) ((MapMessage)this.firstArg).toBuilder();
                Collections.unmodifiableMap(((MapMessage) builder.message).getMap()).getClass();
                MapEntry entry = (MapEntry)secondArg;
                // The entry is stored under its own key, replacing any entry that already has that
                // key.
                String key = entry.getKey();
                key.getClass();
                builder.ensureMutable();
                ((MapMessage) builder.message).getMutableMap().put(key, entry);
                return (MapMessage) builder.build();
            }
        }
    }

    /**
     * Leaves firstArg null; create fills it with the invocation value right after construction.
     */
    public WorkerCoroutine(Object secondArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

}
