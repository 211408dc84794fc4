/*
 * Routes many unrelated callback interfaces through one object whose byte kind picks the behaviour
 * and whose single target field holds the object that behaviour acts on. Methods shared by several
 * kinds switch on kind and cast target to the type that kind expects, while single-purpose methods
 * cast it directly, so the constructor that built the instance must have paired kind and target to
 * match. The failure and success callbacks handle the same kinds side by side, such as a status
 * queue, a session listener or a JS bridge. createSession is the only method that replaces target,
 * storing the built component that realInit() then returns.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zendabex.clone.ZendaBexActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.jvm.internal.Intrinsics;


public final class DispatchingCallback implements CacheKeyUpdater, StateObserver, SuccessListener, FailureAwareCallback,
        ValueReceiver, EventCallback, SplitStrategy, SessionFactory, TextScaleListener, ComponentSupplier,
        ConnectionCallbacks, UpdateListener, SignalSupplier, LockTask {
   // selects which target type and behaviour the shared callbacks use
   public final byte kind;
   /**
    * Not final because createSession overwrites it; its runtime type must match the cast in
    * whichever branch the kind selects, and a non-null target of another type fails that cast when
    * the callback fires.
    */
   public Object target;

   /**
    * Kind 9 gets a concurrent map; kind 11 falls through into the empty case 21 and so keeps its
    * WeakHashMap; kind 21 leaves target null; any other kind gets a fresh 4-byte ByteBuffer, which
    * initTemp uses as scratch space for one int.
    */
   public DispatchingCallback(byte kind) {
      this.kind = kind;
      switch (this.kind) {
      case 9:
         this.target = new ConcurrentHashMap<>();
         new AtomicInteger(0);
         break;
      case 11:
         this.target = new WeakHashMap<>();
      case 21:
         break;
      default:
         this.target = ByteBuffer.allocate(4);
      }

   }

   public DispatchingCallback(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The owner argument is not stored; only target and kind are kept.
    */
   public DispatchingCallback(Object owner, Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 10 makes onResult treat its value as a JS engine and complete this holder's result
    * future with a new session.
    */
   public DispatchingCallback(Object host, SessionHolder holder) {
      this.kind = 10;
      this.target = holder;
   }

   /**
    * Kind 20 serves onUpdate and acquireLock, which both synchronize on this holder.
    */
   public DispatchingCallback(SyncHolder holder) {
      this.kind = 20;
      this.target = holder;
   }

   /**
    * Kind 16 keeps the map that onResolved later sends through the bridge; onFailure drops errors
    * for this kind.
    */
   public DispatchingCallback(Object host, Map message) {
      this.kind = 16;
      this.target = message;
   }

   /**
    * Stores the holder's delegate rather than the holder, so later casts apply to the delegate.
    */
   public DispatchingCallback(DelegateHolder config) {
      this.kind = 26;
      this.target = config.delegate;
   }

   /**
    * Passes this callback and the handler to a HandlerExecutor kept as target; postResponse needs
    * exactly this target to post deliveries.
    */
   public DispatchingCallback(Handler handler) {
      this.kind = 7;
      this.target = new HandlerExecutor(this, handler);
   }

   private final void ignoreError(Throwable error) {
   }

   private final void ignoreWarning(Throwable error) {
   }

   @Override
   public void onFailure(Throwable error) {
      switch (this.kind) {
      case 6: {
         StatusQueueBase queue = (StatusQueue) this.target;
         String message = error.getMessage();
         synchronized (queue) {
            queue.enqueue(new FailureStatus(message, (byte) 5));
         }
         return;
      }
      case 13:
         ((SessionConfig) this.target).listener.setLoaded(false);
         return;
      case 16:
      case 17:
         break;
      default: {
         // String.valueOf turns a null message into the text "null", so concat never receives
         // null.
         String message = String.valueOf(error.getMessage());
         int logLevel = AdLog.level;
         AdLog.error("Failed to get offline signal database: ".concat(message));
         break;
      }
      }
   }

   @Override
   public void initTemp(byte[] keyBytes, Object value, MessageDigest digest) {
      Integer number = (Integer) value;
      if (number == null) {
         return;
      }
      digest.update(keyBytes);
      synchronized ((ByteBuffer) this.target) {
         ((Buffer) (ByteBuffer) this.target).position(0);
         digest.update(((ByteBuffer) this.target).putInt(number.intValue()).array());
      }
   }

   @Override
   public void onResult(Object value) {
      switch (this.kind) {
      case 10: {
         JsEngine engine = (JsEngine) value;
         AdLog.info("Getting a new session for JS Engine.");
         JsSession v8Session = new JsSession(engine);
         ((SettableFuture) ((SessionHolder) this.target).result).set(v8Session);
         return;
      }
      case 14:
         ((AdFailureListener) value).onAdFailed((AdErrorParcelable) this.target);
         return;
      case 15:
         ((AdResponseListener) value).onAdLoaded((AdResponse) this.target);
         return;
      default: {
         Runnable task = (Runnable) value;
         task.run();
         return;
      }
      }
   }

   @Override
   public void onResult(String name, Bundle params, String origin) {
      EventLogger logger = (EventLogger) this.target;
      if (TextUtils.isEmpty(name)) {
         long currentTimeMillis = System.currentTimeMillis();
         logger.logEvent("auto", "_err", params, true, true, currentTimeMillis, SystemClock.elapsedRealtime());
         return;
      }
      Intrinsics.throwIllegalState("Unexpected call on client side");
   }

   @Override
   public void onLoginStateChanged(LoginStateEvent state) {
      LoadState status = state.state;
      ZendaBexActivity activity = (ZendaBexActivity) this.target;
      int launchCount = ZendaBexActivity.NO_FLAGS;
      if (activity.isViewReady()) {
         ActivityViews binding = activity.binding;
         if (binding != null) {
            WebView webView = (WebView) binding.webView;
            // Any state other than LOGGED_IN recomputes the viewport from the event's width,
            // height and scale plus the current screen width in dp, stores the new viewport state,
            // and applies meta content only when the calculator returns some.
            if (status != LoadState.LOGGED_IN) {
               ViewportResult viewport = ViewportCalculator.compute(activity.viewportState, state.width, state.height,
                       state.scale, activity.getResources().getConfiguration().screenWidthDp);
               activity.viewportState = viewport.state;
               String metaContent = viewport.metaContent;
               if (metaContent != null) {
                  FragmentHelper.setViewport(webView, metaContent);
               }
            } else {
               // Logging in drops any computed viewport state and applies a fixed device-width
               // viewport that still allows zoom up to a scale of 2.
               activity.viewportState = new ViewportState();
               FragmentHelper.setViewport(webView, "width=device-width, initial-scale=1.0, maximum-scale=2, shrink-to-fit=yes");
            }

            LoadState previous = activity.loadState;
            // a page reload after login keeps the logged-in state
            if (previous == LoadState.LOGGED_IN && status == LoadState.LOADING) {
               status = previous;
            }

            Counter counter = activity.navigationToken;
            // Everything below runs only on an actual change of the stored state, so repeated
            // events for one state do nothing more.
            if (status != activity.loadState) {
               activity.loadState = status;
               // Branches by ordinal: 0 may start the page check and always posts work to the
               // decor view, 1 is handled as a logout, 2 only records the new state, and any other
               // ordinal is reported as unreachable.
               int ordinal = status.ordinal();
               if (ordinal != 0) {
                  if (ordinal == 1) {
                     // Logged out: pending navigation tasks go stale and the navigation script of
                     // the page is stopped.
                     counter.reset();
                     activity.getHostInterface().clearInjection();
                     return;
                  }
                  if (ordinal != 2) {
                     ErrorReporter.unreachable();
                     return;
                  }
               } else {
                  // The check runs only while the advanced_mode preference is on, and an unset
                  // preference counts as on.
                  if (activity.getModePrefs().getBoolean("advanced_mode", true)) {
                     // Each check gets a fresh id from the navigation counter; e.g. a counter at 4
                     // becomes 5 and the check carries 5.
                     long checkId = counter.value += 1L;
                     ChatListCheck check = new ChatListCheck(activity, checkId);
                     if (activity.isViewReady()) {
                        ActivityViews current = activity.binding;
                        // The script answers true when any of three page elements is present, and
                        // evaluateJavascript passes that result to the check as a string.
                        if (current != null) {
                           ((WebView) current.webView).evaluateJavascript("(function() {\n    var chatList = document.querySelector('[data-testid=\"chat-list\"]');\n    var header = document.querySelector('header[data-testid=\"chatlist-header\"]');\n    var sidePanel = document.querySelector('#side');\n    return (chatList !== null || header !== null || sidePanel !== null);\n})();",
                                   check);
                        }
                     }
                  }

                  // Posting defers the work to a later pass of the UI thread's queue, after this
                  // callback returns, and it is posted whether or not the check ran.
                  activity.getWindow().getDecorView().post(new ActivityRunnable(activity, (byte) 1));
               }
            }
         }
      }
   }

   @Override
   public Iterator iterateMatches(Splitter splitter, CharSequence sequence) {
      // Splits plainly at each char the target matches: the splitter's own trim and limit settings are not public.
      return Splitter.on((CharMatcher) this.target).split(sequence).iterator();
   }

   /**
    * The delivered flag is set under the request's lock before posting, so code reading it under
    * that lock sees it set even before the delivery, with the optional task, runs on the handler's
    * thread.
    */
   public void postResponse(NetRequest request, NetResponse response, Runnable task) {
      synchronized (request.lock) {
         request.responseDelivered = true;
      }

      request.addMarker("post-response");
      DeliveryRunnable runnable = new DeliveryRunnable(request, response, task, (byte) 5, false);
      ((HandlerExecutor) this.target).handler.post(runnable);
   }

   @Override
   public void onResolved(Object value) {
      switch (this.kind) {
      case 6: {
         StatusQueueBase queue = (StatusQueue) this.target;
         AdResult result = (AdResult) value;
         synchronized (queue) {
            queue.enqueue(new SuccessStatus(result, (byte) 14));
         }
         return;
      }
      case 13: {
         AdResponse response = (AdResponse) value;
         ((SessionConfig) this.target).listener.setLoaded(true);
         return;
      }
      case 16:
         ((JsBridge) value).sendMessage("sendMessageToNativeJs", (Map) this.target);
         return;
      case 17: {
         AdInfo info = (AdInfo) value;
         FlagKey flag = Flags.forwardAdInfo;
         if ((Boolean) AdServices.instance.flags.get(flag)) {
            ((NativeAdController) this.target).listener.onInfo(info);
         }
         return;
      }
      default: {
         SQLiteDatabase database = (SQLiteDatabase) value;
         // A failing task is logged and not rethrown, so the future chain that delivered the
         // database never sees the exception.
         try {
            ((DatabaseTask) this.target).apply(database);
         } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            int logLevel = AdLog.level;
            AdLog.error("Error executing function on offline signal database: ".concat(message));
         }
         return;
      }
      }
   }

   /**
    * Reads the installed version code of the package com.android.vending with flags 128 and
    * answers true only at or above the fixed minimum; a failed lookup, such as a missing package,
    * is recorded and answers false.
    */
   public boolean supportsInstallReferrer() {
      MeasurementHost host = (MeasurementHost) this.target;
      int versionCode;
      try {
         versionCode = PackageManagerWrapper.of(host.context).getPackageInfo(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         HostLogger logger = host.logger;
         MeasurementHost.checkInitialized(logger);
         logger.errorLog.record(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }

      return versionCode >= 80837300;
   }

   @Override
   public ListenableFuture create(SessionRequest request, SessionComponentFactory factory) {
      return this.createSession(request, factory, null);
   }

   @Override
   public void realInit(float scale) {
      LabelDrawable view = (LabelDrawable) this.target;
      TextMeasure measure = view.textHolder.measure;
      if (measure.scale != scale) {
         measure.scale = scale;
         measure.markChanged(false);
      }

      view.applyBounds(view.bounds);
   }

   @Override
   public Object realInit() {
      return (SessionComponent) this.target;
   }

   @Override
   public void onConnectionSuspended(int cause) {
      ConnectionHolder binding = (ConnectionHolder) this.target;
      synchronized (binding.lock) {
         binding.service = null;
         binding.lock.notifyAll();
      }
   }

   /**
    * Builds a component from the request's params with a fresh module, keeps it as target, then
    * chains on the config's load future: SessionInitFunction runs when that future completes and
    * returns a further future, and RelayFunction maps its result through the relay both steps
    * share. The direct executor runs each step on whichever thread completed the previous future,
    * and a failure at any stage fails the returned future.
    */
   public ListenableFuture createSession(SessionRequest request, SessionComponentFactory factory, SessionComponent component) {
      ComponentBuilder builder = factory.newBuilder((SessionParams) request.params);
      SessionModule module = new SessionModule();
      switch (builder.kind) {
      case 0:
         builder.module = module;
         break;
      default:
         builder.module = module;
      }

      SessionComponent created = (SessionComponent) builder.build();
      this.target = created;
      SessionConfig config = created.getConfig();
      ResultRelay relay = new ResultRelay();
      FluentFuture future = FluentFuture.from(config.loadFuture());
      SessionInitFunction init = new SessionInitFunction(relay, config, (byte) 13);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      return Futures.transform(Futures.transformAsync(future, init, executor), new RelayFunction(relay, (byte) 8), executor);
   }

   @Override
   public void onUpdate(UpdateEvent event) {
      SyncHolder holder = (SyncHolder) this.target;
      synchronized (holder) {
         holder.value = event.payload;
         event.consume();
      }
   }

   @Override
   public void onConnected() {
      ConnectionHolder binding = (ConnectionHolder) this.target;
      synchronized (binding.lock) {
         try {
            if (false) {
               throw (DeadObjectException) null;
            }
            BaseGmsClient client = (BaseGmsClient) binding.client;
            if (client != null) {
               binding.service = (IInterface) client.getService();
            }
         } catch (DeadObjectException e) {
            int logLevel = AdLog.level;
            int level = AdLog.level;
            ((ConnectionHolder) this.target).disconnect();
         }
         ((ConnectionHolder) this.target).lock.notifyAll();
      }
   }

   @Override
   public void onSuccess(Object value) {
      Void result = (Void) value;
      ((TaskOwner) ((TaskWrapper) this.target).owner).task.complete();
   }

   @Override
   public SignalBundle getSignals() throws SignalException {
      SignalSource source = (SignalSource) this.target;
      try {
         if (false) {
            throw (RemoteException) null;
         }
         return ((SignalProvider) source.delegate).getSignals();
      } catch (RemoteException e) {
         throw new SignalException(e);
      }
   }

   @Override
   public void acquireLock() {
      synchronized ((SyncHolder) this.target) {
         return;
      }
   }
}
