/*
 * Adapts many platform, library and app callback interfaces onto one object that holds a byte kind
 * and a final target. Single-purpose methods cast the target to the one type they serve and
 * forward to it, while activity results, task completion, caption consumption and critical-section
 * execution switch on kind to choose both the target type and the behaviour. Because target is
 * final, each instance keeps one role for its lifetime, and a non-null target of another type
 * fails the cast when that callback fires.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Consumer;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.media3.container.ReorderingBufferQueue;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.zendabex.clone.MainActivity;
import com.zendabex.clone.WebActivity;
import com.zendabex.clone.statussave.StatusSaveActivity;
import com.zendabex.clone.whatscleaner.fragments.LinearCleanerFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public final class RoomDispatcher implements ActivityResultCallback, OnSuccessListener, Consumer, TabLayoutMediator.TabConfigurationStrategy, IconRefresher, EventSink,
        ScaleListener, ReorderingBufferQueue.OutputConsumer, SynchronizationGuard.CriticalSection, OnApplyWindowInsetsListener, CancellationSignal.OnCancelListener,
        com.mbridge.msdk.config.activity.backdispatcher.b, OnCompleteListener, SupportSQLiteOpenHelper.Factory, InputConnectionCompat.OnCommitContentListener,
        com.mbridge.msdk.config.component.base.sub.c {
   // selects which target type and behaviour the shared callbacks use
   public final byte kind;
   /**
    * Fixed at construction; each method casts it to the type its role needs.
    */
   public final Object target;

   public RoomDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      Context context = (Context) this.target;
      String name = configuration.name;
      SupportSQLiteOpenHelper.Callback callback = configuration.callback;
      if (name != null && name.length() != 0) {
         return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
      }
      Intrinsics.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
      return null;
   }

   @Override
   public void accept(Object value) {
      ((ImmutableList.Builder) this.target).add((Metadata.Entry) value);
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      StatusSaveActivity.setupTab((StatusSaveActivity) this.target, tab, position);
   }

   @Override
   public void refreshIcon() {
      ((TextInputLayout) this.target).refreshEndIconDrawableState();
   }

   @Override
   public void handle(EventInfo event) {
      ((TriggerState) this.target).triggered = true;
   }

   @Override
   public void onScaleChanged(float scale) {
      LabelDrawable drawable = (LabelDrawable) this.target;
      TextMeasure measure = drawable.textHolder.measure;
      if (measure.scale != scale) {
         measure.scale = scale;
         measure.markDirty(false);
      }

      drawable.applyBounds(drawable.bounds);
   }

   @Override
   public void consume(long timeUs, ParsableByteArray data) {
      // Kind 11 writes SEI captions, every other kind user-data captions, to the target's outputs.
      switch (this.kind) {
         case 11:
            CeaUtil.consume(timeUs, data, ((CaptionOutputs) this.target).outputs);
            return;
         default:
            CeaUtil.consumeCcData(timeUs, data, ((CaptionOutputs) this.target).outputs);
            return;
      }
   }

   @Override
   public boolean onCommitContent(InputContentInfoCompat holder, int flags, Bundle options) {
      View view = (View) this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      // On API 25 and above with flag bit 1 set, URI permission is requested first; if that
      // throws, the commit is rejected with false before any content is built.
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            holder.requestPermission();
         } catch (Exception e) {
            return false;
         }

         Parcelable contentInfo = (Parcelable) holder.unwrap();
         // The caller's bundle is copied rather than changed, or created when absent, before the
         // wrapped content info is added under the androidx extra key.
         if (options == null) {
            options = new Bundle();
         } else {
            options = new Bundle(options);
         }

         options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      InputContentInfoCompat content = holder;
      ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
      ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
      // The builder picks the platform or the compatibility form by API level.

      builder.setLinkUri(content.getLinkUri());
      builder.setExtras(options);
      // performReceiveContent returns whatever part the view's receivers left unconsumed, so the
      // commit counts as handled only when nothing remains.
      return ViewCompat.performReceiveContent(view, builder.build()) == null;
   }

   @Override
   public void onActivityResult(Object result) {
      switch (this.kind) {
         case 1: {
            LinearCleanerFragment fragment = (LinearCleanerFragment) this.target;
            ActivityResult data = (ActivityResult) result;
            // -1 is the platform's OK result code; any other result leaves the pending items and
            // the list unchanged.
            if (data.getResultCode() == -1) {
               fragment.deleteItems(fragment.pendingItems);
               fragment.getViewModel().refresh();
            }
            return;
         }
         case 6: {
            MediaGalleryFragment fragment = (MediaGalleryFragment) this.target;
            Map grants = (Map) result;
            // One granted entry is enough: a result map whose values are false then true loads
            // media when it reaches the true value.
            for (Object granted : grants.values()) {
               if ((Boolean) granted) {
                  fragment.loadMedia();
                  return;
               }
            }

            // no grant in the result: fall back to any permission that is already held
            for (String permission : MediaGalleryFragment.requiredPermissions()) {
               if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == 0) {
                  fragment.loadMedia();
                  return;
               }
            }

            // The toast appears only when nothing was granted in the result and no required
            // permission is already held.
            Context context = fragment.requireContext();
            Toasts.show(context, "Permissions required to load media", 0, 56);
            return;
         }
         case 21: {
            AudioPlayerFragment fragment = (AudioPlayerFragment) this.target;
            ActivityResult data = (ActivityResult) result;
            // Only the OK result counts as a deletion; any other result leaves the media in place
            // and shows a toast.
            if (data.getResultCode() == -1) {
               fragment.onMediaDeleted();
            } else {
               Context context = fragment.requireContext();
               Toasts.show(context, "Delete cancelled", 0, 56);
            }
            return;
         }
         default: {
            WebActivity activity = (WebActivity) this.target;
            ActivityResult data = (ActivityResult) result;
            int launchCount = WebActivity.launchCount;
            // Clears the shared background timestamp before the picker result is handled.
            SessionState.backgroundSince = 0L;
            Intent intent = data.getData();
            // parseResult turns the result into the chosen URIs, or null when the picker did not
            // return OK; the callback still receives that null and is then cleared, so each
            // chooser request is answered once and a later result finds no callback.
            Uri[] uris = WebChromeClient.FileChooserParams.parseResult(data.getResultCode(), intent);
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
               callback.onReceiveValue(uris);
            }
            activity.filePathCallback = null;
            return;
         }
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      TreeContext context = (TreeContext) this.target;
      ArrayList groups = context.nodes;
      // Each value merges two inset type masks by taking the larger value on each side; current
      // reflects what is visible now, while target ignores visibility and so holds the size when
      // shown.
      Insets current = Insets.max(insets.getInsets(519), insets.getInsets(64));
      Insets target = Insets.max(insets.getInsetsIgnoringVisibility(519), insets.getInsetsIgnoringVisibility(64));
      // Groups are updated only when either value changed, so identical inset passes do no work;
      // the insets are returned unconsumed either way, leaving them for child views.
      if (!current.equals(context.currentState) || !target.equals(context.targetState)) {
         context.currentState = current;
         context.targetState = target;

         // Every group receives the same from and to states, walked from the last group to the
         // first.
         for (int i = groups.size() - 1; i >= 0; --i) {
            ControlGroup group = (ControlGroup) groups.get(i);
            group.fromState = current;
            group.toState = target;
            group.applyStates();
         }
      }

      return insets;
   }

   @Override
   public void onCancel() {
      ((Runnable) this.target).run();
   }

   @Override
   public void onComplete(Task result) {
      switch (this.kind) {
         case 22:
            WakefulIntents.completeIntent((Intent) this.target);
            return;
         case 24:
            ((TaskCompletionSource) this.target).trySetResult(null);
            return;
         default:
            ((ScheduledFuture) this.target).cancel(false);
            return;
      }
   }

   @Override
   public void onSuccess(Object value) {
      Function1 handler = (Function1) this.target;
      switch (this.kind) {
         case 2: {
            int launchCount = MainActivity.launchCount;
            handler.invoke(value);
            return;
         }
         default: {
            int launchCount = MainActivity.launchCount;
            handler.invoke(value);
            return;
         }
      }
   }

   @Override
   public Object execute() {
      switch (this.kind) {
         // Deletes the dropped-event rows and stamps the metrics upload time in one transaction;
         // endTransaction without setTransactionSuccessful rolls back, so a failure in either
         // statement undoes both.
         case 18: {
            EventStore store = (EventStore) ((CleanupTask) this.target).store;
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            try {
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               // The clock value is written into the SQL text as a number, not bound; e.g. a clock
               // reading of 1000 gives SET last_metrics_upload_ms=1000.
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                       .execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return null;
         }
         default: {
            // Reads each transport context that still has stored events, once each because of
            // distinct, and schedules them only after the transaction has ended, so scheduling
            // never runs inside it.
            UploadTask task = (UploadTask) this.target;
            SQLiteDatabase database = ((EventStore) task.store).getDatabase();
            database.beginTransaction();
            ArrayList list;
            try {
               Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                       new String[0]);
               try {
                  list = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     TransportContext.Builder builder = TransportContext.builder();
                     builder.setBackendName(cursor.getString(1));
                     builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                     String extras = cursor.getString(3);
                     // Extras are stored Base64-encoded; a null column stays null rather than
                     // being decoded.
                     builder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                     list.add(builder.build());
                  }
               } finally {
                  // The cursor closes even if a row fails, and the transaction is marked
                  // successful only after every row was read.
                  cursor.close();
               }
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            for (TransportContext context : (ArrayList<TransportContext>) list) {
               ((WorkScheduler) task.scheduler).schedule(context, 1, false);
            }
            return null;
         }
      }
   }

   @Override
   public void a(com.mbridge.msdk.config.component.base.d event, boolean flag) {
      com.mbridge.msdk.config.component.base.a.c((com.mbridge.msdk.config.component.base.e) this.target, event, flag);
   }

   @Override
   public void a() {
      VCCpt.g((VCCpt) this.target);
   }
}
