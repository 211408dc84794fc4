/*
 * Packs many small deferred tasks into one Runnable type. Each instance holds a target and a kind
 * byte, and run casts the target to the type that kind expects and performs one action on it, so a
 * target that does not match its kind causes a ClassCastException. A non-null callback overrides
 * the kind entirely and turns the instance into a future-completion listener. The actions range
 * from UI resets and animations to surface cleanup, preference persistence and a reflective
 * purchase query.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.onesignal.notifications.activities.NotificationOpenedActivityBase;
import com.onesignal.notifications.activities.NotificationOpenedActivityHMS;
import com.onesignal.common.AndroidUtils;
import com.qonversion.android.sdk.internal.QUserPropertiesManager;
import com.qonversion.android.sdk.internal.billing.QonversionBillingService;
import com.qonversion.android.sdk.internal.logger.QExceptionManager;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.zendabex.clone.PaymentSuccessActivity;
import com.zendabex.clone.R;
import com.zendabex.clone.SubscriptionActivity;
import com.zendabex.clone.applock.PatternLockActivity;
import com.zendabex.clone.applock.PatternLockView;
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

// Runs one of several unrelated actions on the target, chosen by kind.
public final class TaggedRunnable implements Runnable {
    /**
     * Selects the switch case; any value without its own case, including negative bytes, goes to
     * the default branch.
     */
    public final byte kind;
    /**
     * The object the action runs on; for the listener form it is the ListenableFuture.
     */
    public final Object target;

    /**
     * Listener form is off here, because callback stays null and run dispatches on kind.
     */
    public TaggedRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /** Set only by the three-argument constructor. */
    public FutureCallback callback;

    /** Guava's callback listener: run once the future is done, it hands the result or failure to the callback. */
    public TaggedRunnable(ListenableFuture future, FutureCallback callback, byte kind) {
        this.kind = kind;
        this.target = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The listener form takes priority and ignores kind.
        if (callback != null) {
            Object value;
            try {
                // getDone does not wait: if the future is not done, it throws
                // IllegalStateException, which the RuntimeException branch reports as a failure,
                // as it does a cancellation.
                value = Futures.getDone((ListenableFuture) target);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the callback sees the future's own
                // failure cause.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            // Called outside the try, so an exception thrown by onSuccess propagates instead of
            // being turned into onFailure.
            callback.onSuccess(value);
            return;
        }
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                MoreOfferContainerView.b((MoreOfferContainerView) obj);
                return;
            case 1:
                ((RefreshTarget) obj).refresh(true);
                return;
            case 2:
                NetworkTypeUpdate update = (NetworkTypeUpdate) obj;
                // The listener is held weakly. If it has already been collected, the update is
                // dropped.
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) update.listenerRef.get();
                if (listener != null) {
                    listener.onNetworkTypeChanged(update.observer.getNetworkType());
                }
                return;
            case 3:
                ((com.mbridge.msdk.config.component.common.network.d) obj).b();
                return;
            case 4:
                Activity launchActivity = (NotificationOpenedActivityBase) obj;
                AndroidUtils.INSTANCE.getClass();
                launchActivity.getClass();
                // A destroyed or already-finishing activity is left alone, so finish is not
                // requested twice.
                if (launchActivity.isDestroyed() || launchActivity.isFinishing()) {
                    return;
                }
                launchActivity.finish();
                return;
            case 5:
                Activity openedActivity = (NotificationOpenedActivityHMS) obj;
                AndroidUtils.INSTANCE.getClass();
                openedActivity.getClass();
                // Same guard as kind 4.
                if (openedActivity.isDestroyed() || openedActivity.isFinishing()) {
                    return;
                }
                openedActivity.finish();
                return;
            case 6:
                PatternLockActivity patternLockActivity = (PatternLockActivity) obj;
                // Clears the drawn pattern, resets the view and shows the draw-new prompt; reading
                // binding before it is assigned throws UninitializedPropertyAccessException.
                patternLockActivity.setDrawnPattern(null);
                PatternLockBinding patternLockBinding = patternLockActivity.binding;
                if (patternLockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PatternLockView patternLockView = (PatternLockView) patternLockBinding.patternLockView;
                patternLockView.reset();
                PatternLockBinding patternLockBinding2 = patternLockActivity.binding;
                if (patternLockBinding2 != null) {
                    ((TextView) patternLockBinding2.statusView).setText(patternLockActivity.getString(R.string.pattern_draw_new));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                int flags = PatternLockView.NO_FLAGS;
                ((PatternLockView) obj).reset();
                return;
            case 8:
                PaymentSuccessActivity paymentSuccessActivity = (PaymentSuccessActivity) obj;
                PaymentSuccessBinding paymentBinding = paymentSuccessActivity.binding;
                if (paymentBinding != null) {
                    ((RecyclerView) paymentBinding.recyclerView).scheduleLayoutAnimation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                int paymentState = PaymentSuccessActivity.STATE_FLAG;
                ((ImageView) obj).animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
                return;
            case 10:
                ((RequestTracker) obj).pendingCount--;
                return;
            case 11:
                ((DeferredAction) obj).perform();
                return;
            case 12:
                ((PlayerView) obj).invalidate();
                return;
            case 13:
                ProcessLifecycleOwner tracker = (ProcessLifecycleOwner) obj;
                // Pause is dispatched before stop, the order lifecycle events must follow.
                tracker.dispatchPauseIfNeeded$lifecycle_process_release();
                tracker.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 14:
                QExceptionManager.a((QExceptionManager) obj);
                return;
            case 15:
                QUserPropertiesManager.a((QUserPropertiesManager) obj);
                return;
            case 16:
                QonversionBillingService.b((Function1) obj);
                return;
            case 17:
                ((StateRefresher) obj).refresh();
                return;
            case 18:
                RestoreMessagesActivity restoreMessagesActivity = (RestoreMessagesActivity) obj;
                int restoreState = RestoreMessagesActivity.STATE_FLAG;
                restoreMessagesActivity.reloadMessages();
                return;
            case 19:
                EventBatcher batcher = (EventBatcher) obj;
                boolean hasPending = batcher.pendingCount > 0;
                // Only the caller that flips the flag from false to true can launch a flush. The
                // flag is claimed only after hasPending is checked.
                if (hasPending && batcher.flushScheduled.compareAndSet(false, true)) {
                    // Example: with pendingCount 3 and the flag false, one FlushTask is launched,
                    // and another run before the flag is cleared sees true and does nothing; with
                    // pendingCount 0, the flag is left untouched.
                    CoroutineLauncher.launch(batcher.scopeProvider.getCoroutineScope(), batcher.dispatcher, null, new FlushTask(batcher, null, (byte) 0), 2);
                    return;
                }
                return;
            case 20:
                SdkProperties.e((InitializationListener) obj);
                return;
            case 21:
                PreferenceQueue chatBinding = (PreferenceQueue) obj;
                // Locking the queue keeps it from changing while it is serialized, for writers
                // that lock the same deque.
                synchronized ((ArrayDeque) chatBinding.operationQueue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) chatBinding.preferences).edit();
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) chatBinding.operationQueue).iterator();
                    // Each entry is followed by a comma, so entries a and b are stored as "a,b,".
                    while (it.hasNext()) {
                        sb.append((String) it.next()).append(",");
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.putString("topic_operation_queue", sb.toString()).apply();
                }
                return;
            case 22:
                SettleRunnable settleRunnable = (SettleRunnable) obj;
                settleRunnable.posted = false;
                ViewDragHelper dragHelper = settleRunnable.dragHelper;
                // While the drag helper still reports motion, settling continues toward the same
                // target state; once motion stops, a behavior still in state 2 is moved to the
                // target, and any other state is kept.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.continueSettling(settleRunnable.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(settleRunnable.targetState);
                    return;
                }
                return;
            case 23:
                VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder) obj;
                int holderState = VideoSurfaceHolder.STATE_FLAG;
                // Listeners are told the surface is destroyed before it is released, so none of
                // them is left holding a released surface unannounced.
                Surface surface = surfaceHolder.surface;
                if (surface != null) {
                    Iterator it2 = ((CopyOnWriteArrayList) surfaceHolder.listeners).iterator();
                    while (it2.hasNext()) {
                        ((SphericalGLSurfaceView.VideoSurfaceListener) it2.next()).onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a second run skip all notifications and releases.
                surfaceHolder.surfaceTexture = null;
                surfaceHolder.surface = null;
                return;
            case 24:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                subscriptionActivity.finish();
                return;
            case 25:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) obj;
                swipeRefreshLayout.setRefreshing(false);
                return;
            case 26:
                View view = ((TreeContext) obj).view;
                // The view is detached only when its parent is a ViewGroup; a view with no such
                // parent is left as is.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 27:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                // Forces the field's EditText to be measured and laid out again.
                textInputLayout.getEditText().requestLayout();
                return;
            case 28:
                PurchaseTracker purchaseTracker = (PurchaseTracker) obj;
                PurchaseTracker.MethodFinder methodFinder = PurchaseTracker.METHOD_FINDER;
                // The flag is set for the whole query and cleared after it, whether the query
                // succeeded or threw, because every Throwable is caught below.
                purchaseTracker.querying = true;
                try {
                    // The reflective method is looked up once and cached on the tracker, and
                    // setAccessible lets it be called even if it is not public.
                    if (purchaseTracker.getPurchases == null) {
                        PurchaseTracker.MethodFinder finder = PurchaseTracker.METHOD_FINDER;
                        Class cls = PurchaseTracker.BILLING_SERVICE_CLASS;
                        finder.getClass();
                        Method found = PurchaseTracker.MethodFinder.getPurchasesMethod(cls);
                        purchaseTracker.getPurchases = found;
                        found.getClass();
                        found.setAccessible(true);
                    }
                    Method method = purchaseTracker.getPurchases;
                    method.getClass();
                    Object billingService = purchaseTracker.billingService;
                    Object[] objArr = new Object[4];
                    objArr[0] = 3;
                    Context context2 = ((com.onesignal.core.internal.application.IApplicationService) purchaseTracker.applicationService).getAppContext();
                    context2.getClass();
                    objArr[1] = context2.getPackageName();
                    objArr[2] = "inapp";
                    objArr[3] = null;
                    Object invoke = method.invoke(billingService, objArr);
                    invoke.getClass();
                    Bundle bundle = (Bundle) invoke;
                    // Any response code other than 0 leaves the tracker unchanged.
                    if (bundle.getInt("RESPONSE_CODE") == 0) {
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        stringArrayList2.getClass();
                        int size = stringArrayList2.size();
                        // The item and data lists are read in parallel, so entry i of one pairs
                        // with entry i of the other.
                        for (int i9 = 0; i9 < size; i9++) {
                            String str = stringArrayList2.get(i9);
                            stringArrayList.getClass();
                            String str2 = stringArrayList.get(i9);
                            String token = new JSONObject(str).getString("purchaseToken");
                            // Tokens already tracked, or already collected in this pass, are
                            // skipped. Example: tokens t1, t2, t1 with t2 tracked collect only t1
                            // and the first item.
                            if (!purchaseTracker.trackedTokens.contains(token) && !arrayList2.contains(token)) {
                                arrayList2.add(token);
                                arrayList.add(str2);
                            }
                        }
                        // New purchases are sent. If none are new but some exist, nothing changes;
                        // only an empty purchase list marks the user as having no existing
                        // purchases and saves false.
                        if (arrayList.size() > 0) {
                            purchaseTracker.sendPurchases(arrayList, arrayList2);
                        } else if (stringArrayList2.size() == 0) {
                            purchaseTracker.hasExistingPurchases = false;
                            ((PreferenceStoreImpl) purchaseTracker.preferences).saveValue("GTPlayerPurchases", "ExistingPurchases", Boolean.FALSE);
                        }
                    }
                } catch (Throwable th) {
                    // Reflection, JSON and null-list failures all end here; they are printed and
                    // swallowed.
                    th.printStackTrace();
                }
                purchaseTracker.querying = false;
                return;
            default:
                UnityAdsImplementation.a((InternalLoadListener) obj);
                return;
        }
    }
}
