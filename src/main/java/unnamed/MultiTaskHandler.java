/*
 * Serves as one callback object for many unrelated roles: future callbacks, remote calls, listener
 * notification, barcode result getters, loaders, providers, field writing and others. The type
 * byte, set once by the constructor, picks the branch in methods that several roles share, and the
 * payload field holds the one object that role needs. Each method casts payload to the type it
 * expects, so calling a method meant for another role throws ClassCastException. onActivityResult
 * decodes a scanned barcode and wraps it in a new type 0 handler, whose getters then read that
 * barcode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;

import org.json.JSONObject;
import javax.inject.Provider;

public final class MultiTaskHandler implements ScanPayload, ConnectionFailureListener, MessageUpdater, FutureCallback, RemoteCall, ListenerNotifier, SampleConsumer, ComponentLoader, TaskFollowUp, ContextProvider, ActivityResultCallback, Provider, ReleaseAction, FileSource, FieldWriter {
   /**
    * Selects the behavior in onFailure, onSuccess, notifyListener and get; the other methods
    * ignore it.
    */
   public final byte type;
   /**
    * Role-specific object, such as a ListenableFuture, an int[2] buffer, a BarcodeParcel or a
    * LoaderComponent; initWith replaces it.
    */
   public Object payload;

   public MultiTaskHandler() {
      this.type = 18;
      // Two-slot buffer that viewToJson reuses for the on-screen x and y of each view.
      this.payload = new int[2];
   }

   public MultiTaskHandler(Object payload, byte type) {
      this.type = type;
      this.payload = payload;
   }

   public MultiTaskHandler(byte type) {
      // payload stays null until something assigns it.
      this.type = type;
   }

   private void handleError(Throwable error) {
   }

   public MultiTaskHandler(FutureTracker tracker, ListenableFuture future) {
      this((byte)7);
      this.payload = future;
      // The tracker is only null-checked, not stored; removal goes through the static
      // FutureTracker.pending.
      Objects.requireNonNull(tracker);
   }

   @Override
   public void onConnectionFailed(ConnectionStatus status) {
      // Fails the settable future held in payload with this exception.
      RuntimeException error = new RuntimeException("Connection failed.");
      ((SettableFutureWrapper) this.payload).setException(error);
   }

   @Override
   public void update(ReportProtoBuilder builder) {
      // Nested builders are taken from the current section and entry, then rebuilt from the inside
      // out. The entry value is set to the response id, that entry is put in the section, and the
      // section is put in the report. copyOnWrite comes before each setter so that the builder's
      // own instance is the one changed.
      SectionProtoBuilder sectionBuilder = (SectionProtoBuilder) ((ReportProto) builder.instance).getSection().toBuilder();
      EntryProtoBuilder entryBuilder = (EntryProtoBuilder) ((ReportProto) builder.instance).getSection().getEntry().toBuilder();
      String responseId = ((ResponseInfo) ((ResponseBundle) this.payload).details.info).responseId;
      entryBuilder.copyOnWrite();
      ((EntryProto) entryBuilder.instance).setValue(responseId);
      sectionBuilder.copyOnWrite();
      ((SectionProto) sectionBuilder.instance).setEntry((EntryProto) entryBuilder.build());
      builder.copyOnWrite();
      ((ReportProto) builder.instance).setSection((SectionProto) sectionBuilder.build());
   }

   @Override
   public void onFailure(Throwable error) {
      // Type 7 drops the finished future from the pending set whatever its outcome. Type 11
      // reports the error only while the display-logging flag is on. Other types ignore failures.
      switch(this.type) {
      case 7:
         (FutureTracker.pending).remove(((ListenableFuture) this.payload));
         break;
      case 11:
         Flag flag = Flags.omidDisplayLogging;
         if ((Boolean) AdsConfig.instance.flagReader.read(flag)) {
            AdsRuntime.instance.errorReporter.report("omid native display exp", error);
         }
         break;
      default:
         break;
      }

   }

   @Override
   public void accept(Object client, Object callback) {
      ErrorCallback errorCallback = (ErrorCallback) callback;
      ServiceProxy service = (RemoteService) ((RemoteClient) client).getService();
      // Wraps the call request and the error callback in a binder stub so the service can answer
      // through it, then sends the stub in one transaction with code 27.
      CallbackStub stub = new CallbackStub((CallRequest) this.payload, errorCallback);
      Parcel data = service.obtainData();
      ParcelWriter.writeBinder(data, stub);
      service.transact(data, 27);
   }

   @Override
   public void notifyListener(Object listener) {
      // Type 17 forwards a stage event as a success, 22 forwards a player status and 10 forwards
      // an ad event. Every other type, including 25 from the event constructor, delivers a
      // DataEvent.
      switch (this.type) {
         case 17: {
            final StageListener stageListener = (StageListener) listener;
            final StageEvent event = (StageEvent) this.payload;
            final LoadStage stage = (LoadStage) event.stage;
            stageListener.onStageSucceeded(event.name, stage);
            break;
         }
         case 22: {
            final PlayerListener playerListener = (PlayerListener) listener;
            final int instanceCount = PlayerHost.instanceCount;
            playerListener.onPlayerUpdate(((PlayerState) this.payload).status);
            break;
         }
         case 10: {
            ((AdEventListener) listener).onAdEvent((AdEvent) payload);
            break;
         }
         default: {
            DataListener dataListener = (DataListener) listener;
            dataListener.onData((DataEvent) payload);
            break;
         }
      }
   }

   public MultiTaskHandler(CodedOutput output) {
      this((byte) 21);
      this.payload = output;
      // Registers this handler as the output's writer, so nested messages written through the
      // schema come back to writeMessage.
      output.writer = this;
   }

   @Override
   public File getFile() {
      return (File)this.payload;
   }

   public JSONObject viewToJson(View view) {
      if (view == null) {
         // A null view is reported with zero position and size.
         return ViewGeometry.toJson(0, 0, 0, 0);
      } else {
         int[] location = (int[]) this.payload;
         int width = view.getWidth();
         int height = view.getHeight();
         // Fills the shared payload buffer with screen coordinates; a view at (40, 120) sized 300
         // by 50 yields toJson(40, 120, 300, 50).
         view.getLocationOnScreen(location);
         int left = location[0];
         int top = location[1];
         return ViewGeometry.toJson(left, top, width, height);
      }
   }

   @Override
   public void consume(long timeUs, ParsableBytes bytes) {
      CaptionUtil.consume(timeUs, bytes, (TrackSink[])(((SeiOutputs) this.payload).outputs));
   }

   public StateSnapshot getCurrentValue() {
      return (StateSnapshot)((ValueSupplier) this.payload).get();
   }

   @Override
   public void onSuccess(Object result) {
      switch(this.type) {
      case 7:
         (FutureTracker.pending).remove(((ListenableFuture) this.payload));
         break;
      case 11:
         // Type 11 stores the adapter result and reads the pending future under the state's lock,
         // then settles that future outside the lock. The future is set with the named adapter if
         // one is found, cancelled if none is found, and left alone when no future is pending.
         AdapterLoader loader = (AdapterLoader)this.payload;
         LoaderState state = loader.state;
         AdapterResult adapterResult = (AdapterResult)result;
         synchronized(state) {
            state.lastResult = adapterResult;
         }

         LoaderState currentState = loader.state;
         SettableFutureWrapper pendingFuture;
         synchronized(currentState) {
            pendingFuture = currentState.pendingFuture;
         }

         AdapterInfo adapter = loader.findAdapter("Google", true);
         if (adapter != null && pendingFuture != null) {
            pendingFuture.set(adapter);
         } else if (pendingFuture != null) {
            pendingFuture.cancel(false);
         }
         break;
      // Any other type passes the result as a ResponseBundle to the held handler.
      default:
         ((ResponseHandlerHolder)this.payload).handler.handleResponse((ResponseBundle) result);
      }

   }

   @Override
   public int getFormat() {
      return ((BarcodeParcel) this.payload).format;
   }

   @Override
   public UrlInfo getUrl() {
      UrlData urlData = ((BarcodeParcel) this.payload).url;
      // Each typed getter returns null when the barcode lacks that field, and otherwise wraps the
      // field's value.
      if (urlData != null) {
         UrlInfo info = new UrlInfo(urlData.value, (byte) 4);
         return info;
      } else {
         return null;
      }
   }

   @Override
   public WifiInfo getWifi() {
      WifiData wifiData = ((BarcodeParcel) this.payload).wifi;
      if (wifiData != null) {
         WifiInfo info = new WifiInfo(wifiData.value, (byte) 4);
         return info;
      } else {
         return null;
      }
   }

   @Override
   public Rect getBoundingBox() {
      // No box or corner points are kept for a decoded barcode, so both getters return null.
      return null;
   }

   @Override
   public ListenableFuture load(LoadRequest request, LoaderFactory factory) {
      return this.initWith(request, factory, (LoaderComponent)null);
   }

   /**
    * Synchronized with getComponent, so getComponent sees the component set by the latest
    * initWith. An explicit component wins; otherwise the factory builds one from the request's
    * params. The loader is then prepared and started with what prepare returned.
    */
   public synchronized ListenableFuture initWith(LoadRequest request, LoaderFactory factory, LoaderComponent component) {
      if (component != null) {
         this.payload = component;
      } else {
         this.payload = (LoaderComponent) factory.newBuilder((LoadParams) request.params).build();
      }

      Loader loader = ((LoaderComponent)this.payload).getLoader();
      return loader.start(loader.prepare());
   }

   @Override
   public Object getComponent() {
      synchronized (this) {
         return ((LoaderComponent) this.payload);
      }
   }

   @Override
   public String getRawValue() {
      return ((BarcodeParcel) this.payload).rawValue;
   }

   @Override
   public int getValueType() {
      return ((BarcodeParcel) this.payload).valueType;
   }

   @Override
   public Object then(TaskResult task) {
      ModelConfig config = (ModelConfig) this.payload;
      // Only failed, non-cancelled tasks are examined; successes, cancellations and errors that
      // are not an ApiException pass through unchanged.
      if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
         Exception error = task.getException();
         if (error instanceof ApiException) {
            int code = ((ApiException) error).getStatus().getStatusCode();
            // These status codes fall back to the config's fallback source, and 43000 and 15
            // become failed tasks with explanatory messages; any other code returns the original
            // task.
            if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
               return ((DirectChatItemBinding)config.fallback).fetch();
            }

            if (code == 43000) {
               return TasksFactory.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }

            if (code == 15) {
               return TasksFactory.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
         }
      }

      return task;
   }

   @Override
   public Point[] getCornerPoints() {
      return null;
   }

   @Override
   public void onActivityResult(Object result) {
      Activity activity = (GmsBarcodeScanningDelegateActivity) this.payload;
      ActivityResult activityResult = (ActivityResult) result;
      Intent data = activityResult.getData();
      // -1 is Activity.RESULT_OK, and a result counts only when the barcode extra is present.
      if (activityResult.getResultCode() == -1 && data != null && data.hasExtra("extra_barcode_result")) {
         byte[] bytes = data.getByteArrayExtra("extra_barcode_result");
         Preconditions.checkNotNull(bytes);
         Parcelable.Creator<BarcodeParcel> creator = BarcodeParcel.CREATOR;
         Preconditions.checkNotNull(creator);
         Parcel parcel = Parcel.obtain();
         parcel.unmarshall(bytes, 0, bytes.length);
         // unmarshall leaves the position at the end of the data, so it is reset to 0 before the
         // creator reads.
         parcel.setDataPosition(0);
         BarcodeParcel barcode = creator.createFromParcel(parcel);
         parcel.recycle();
         // The decoded barcode is wrapped in a type 0 handler whose getters read it, then
         // delivered with code 0.
         ScanResultDispatcher.deliver(new ScanResult((ScanPayload) (new MultiTaskHandler(barcode, (byte)0))), 0);
      } else {
         // Without a barcode, null is delivered with the intent's error code, or with 13 when
         // there is no intent or no such extra.
         ScanResultDispatcher.deliver((ScanResult) null, data != null ? data.getIntExtra("extra_error_code", 13) : 13);
      }

      // The delegate activity finishes in both branches.
      activity.finish();
   }

   public MultiTaskHandler(Object source, Object payload, byte type) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * Only the event is kept; the source and context are not stored.
    */
   public MultiTaskHandler(EventSource source, DataEvent event, EventContext context) {
      this.type = 25;
      this.payload = event;
   }

   public void writeMessage(int fieldNumber, Object message, SerializationSchema schema) throws IOException {
      CodedOutput output = (CodedOutput) this.payload;
      MessageLiteBase value = (MessageLiteBase) message;
      // Writes the field as length-delimited (wire type 2): first the tag, then the message's
      // computed size as a varint, then its fields through the schema, which writes back through
      // this handler.
      output.writeTag(fieldNumber, 2);
      output.writeVarint(value.computeSize(schema));
      schema.writeTo(value, this);
   }

   @Override
   public EmailInfo getEmail() {
      EmailData emailData = ((BarcodeParcel) this.payload).email;
      if (emailData == null) {
         return null;
      }
      return new EmailInfo(emailData.value, (byte) 6);
   }

   @Override
   public Object provide() {
      Context context = ((ContextModule) ((ModuleHolder) this.payload).module).context;
      // The values computed below are discarded; only the registry is returned.
      ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
            .concat("AppUpdateListenerRegistry");
      new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
      // A new registry is made on every call.
      UpdateListenerRegistry registry = new UpdateListenerRegistry();
      new HashSet<>();
      context.getApplicationContext();
      return registry;
   }

   @Override
   public Object get() {
      switch (this.type) {
         case 1: {
            ProviderNode node = (ProviderNode) this.payload;
            // Type 1 wraps the node's inner node; every other type reads the referenced provider.
            return new NodeAdapter((ProviderNode) node.inner);
         }
         default: {
            ProviderRef ref = (ProviderRef) this.payload;
            Object value;
            if (ref != null) {
               value = ref.get();
            } else {
               // A null reference is passed to Failures.throwNull.
               Failures.throwNull();
               value = null;
            }
            return value;
         }
      }
   }

   /**
    * Releases the adapter result held in payload.
    */
   @Override
   public void perform() {
      ((AdapterResult) this.payload).release();
   }
}
