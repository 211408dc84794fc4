package unnamed;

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

import com.google.android.material.internal.CheckableImageButton;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.zendabex.clone.MainActivity;
import com.zendabex.clone.WebActivity;
import com.zendabex.clone.statussave.StatusSaveActivity;
import com.zendabex.clone.whatscleaner.fragments.LinearCleanerFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * Each instance plays one callback role, chosen by kind. The target must have the type that role
 * casts it to, or the first call throws ClassCastException.
 */
public final class RoomDispatcher implements ResultCallback, SuccessListener, ValueConsumer, TabConfigurer, IconRefresher, EventSink,
        ScaleListener, TimedPayloadConsumer, CriticalSection, InsetsListener, CancelListener,
        com.mbridge.msdk.config.activity.backdispatcher.b, CompleteListener, OpenHelperFactory,
        com.mbridge.msdk.config.component.base.sub.c {
   // selects which target type and behaviour the shared callbacks use
   public final byte kind;
   public final Object target;

   public RoomDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public OpenHelper createOpenHelper(HelperConfiguration configuration) {
      Context context = (Context) this.target;
      String name = (String) configuration.name;
      OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
      // Null and empty names are both rejected. The failure message ties this to the no-backup
      // directory the helper is set up to use.
      if (name != null && name.length() != 0) {
         return new LazyDatabaseHelper(context, name, callback, true, true);
      }
      Check.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
      return null;
   }

   @Override
   public void accept(Object value) {
      ((MetadataListBuilder) this.target).add((MetadataEntry) value);
   }

   @Override
   public void configureTab(TabItem tab, int position) {
      StatusSaveActivity.setupTab((StatusSaveActivity) this.target, tab, position);
   }

   @Override
   public void refreshIcon() {
      IconStateHolder holder = (IconStateHolder) this.target;
      CheckableImageButton button = holder.iconButton;
      IconViewUtil.refreshIcon(button, holder.iconState, button.getContentDescription());
   }

   @Override
   public void handle(EventInfo event) {
      ((TriggerState) this.target).triggered = true;
   }

   @Override
   public void onScaleChanged(float scale) {
      LabelDrawable drawable = (LabelDrawable) this.target;
      TextMeasure measure = drawable.textHolder.measure;
      // Text is re-measured only when the scale really changes, but the bounds are applied on
      // every call.
      if (measure.scale != scale) {
         measure.scale = scale;
         measure.markDirty(false);
      }

      drawable.applyBounds(drawable.bounds);
   }

   @Override
   public void consume(long timeUs, ByteReader data) {
      // Kind 11 takes the output array from the target's outputs. Every other kind takes it from
      // the target's payload.
      switch (this.kind) {
         case 11:
            CaptionUtil.consume(timeUs, data, (TrackSink[]) ((NotificationLog) this.target).outputs);
            return;
         default:
            CaptionUtil.consumeUserData(timeUs, data, (TrackSink[]) ((PatternLockBinding) this.target).payload);
            return;
      }
   }

   public boolean onCommitContent(Holder holder, int flags, Bundle options) {
      EditorView view = (EditorView) this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      // On API 25 and later, bit 1 of flags asks for read permission on the content URI. If that
      // request throws, the content is refused with false.
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            ((ContentInfoImpl) holder.content).requestPermission();
         } catch (Exception e) {
            return false;
         }

         Parcelable contentInfo = (Parcelable) ((ContentInfoImpl) holder.content).unwrap();
         if (options == null) {
            options = new Bundle();
         } else {
            // The caller's bundle is copied rather than changed before the content info extra is
            // added.
            options = new Bundle(options);
         }

         options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      ContentInfoImpl content = (ContentInfoImpl) holder.content;
      ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
      ContentPayloadBuilder builder;
      // API 31 and later use the platform builder. Older levels fill the compatibility builder
      // directly with the same clip and source.
      if (sdkInt >= 31) {
         builder = new PlatformPayloadBuilder(clip, 2);
      } else {
         CompatPayloadBuilder compatBuilder = new CompatPayloadBuilder();
         builder = compatBuilder;
         compatBuilder.clip = clip;
         compatBuilder.source = 2;
      }

      builder.setLinkUri(content.getLinkUri());
      builder.setExtras(options);
      // Returns true only when the receiver took all of the content and returned no remainder.
      return ContentReceiver.performReceiveContent(view, builder.build()) == null;
   }

   @Override
   public void onActivityResult(Object result) {
      switch (this.kind) {
         case 1: {
            LinearCleanerFragment fragment = (LinearCleanerFragment) this.target;
            ActivityResultData data = (ActivityResultData) result;
            // -1 is Activity.RESULT_OK. Any other result leaves the pending items in place and
            // skips the refresh.
            if (data.resultCode == -1) {
               fragment.deleteItems(fragment.pendingItems);
               fragment.getViewModel().refresh();
            }
            return;
         }
         case 6: {
            MediaPermissionFragment fragment = (MediaPermissionFragment) this.target;
            Map grants = (Map) result;
            // One granted permission in the result is enough to load media.
            for (Object granted : grants.values()) {
               if ((Boolean) granted) {
                  fragment.loadMedia();
                  return;
               }
            }

            // no grant in the result: fall back to any permission that is already held
            for (String permission : MediaPermissionFragment.requiredPermissions()) {
               if (PermissionCompat.checkSelfPermission(fragment.requireContext(), permission) == 0) {
                  fragment.loadMedia();
                  return;
               }
            }

            // Reached only when nothing was granted now and nothing required is already held.
            Context context = fragment.requireContext();
            Toasts.show(context, "Permissions required to load media", 0, 56);
            return;
         }
         case 21: {
            DeleteConfirmFragment fragment = (DeleteConfirmFragment) this.target;
            ActivityResultData data = (ActivityResultData) result;
            if (data.resultCode == -1) {
               fragment.performDelete();
            } else {
               Context context = fragment.requireContext();
               Toasts.show(context, "Delete cancelled", 0, 56);
            }
            return;
         }
         default: {
            WebActivity activity = (WebActivity) this.target;
            ActivityResultData data = (ActivityResultData) result;
            int launchCount = WebActivity.launchCount;
            SessionState.backgroundSince = 0L;
            Intent intent = data.intent;
            // parseResult gives null on cancel or with no data. The callback still receives that
            // null, so the page's chooser request gets an answer.
            Uri[] uris = WebChromeClient.FileChooserParams.parseResult(data.resultCode, intent);
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
               callback.onReceiveValue(uris);
            }
            // Cleared after use so a callback is answered at most once.
            activity.filePathCallback = null;
            return;
         }
      }
   }

   @Override
   public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      TreeContext context = (TreeContext) this.target;
      ArrayList groups = context.groups;
      InsetsImpl impl = insets.impl;
      InsetValues current = InsetValues.combine(impl.getInsets(519), impl.getInsets(64));
      InsetValues target = InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
      // Groups are updated only when the visible insets or the ignoring-visibility insets differ
      // from the stored pair. The insets are always returned unchanged.
      if (!current.equals(context.currentState) || !target.equals(context.targetState)) {
         context.currentState = current;
         context.targetState = target;

         for (int i = groups.size() - 1; i >= 0; --i) {
            ControlGroup group = (ControlGroup) groups.get(i);
            group.currentState = current;
            group.targetState = target;
            group.applyStates();
         }
      }

      return insets;
   }

   @Override
   public void onCancel() {
      ((androidx.fragment.app.z) this.target).a();
   }

   @Override
   public void onComplete(TaskResult result) {
      switch (this.kind) {
         case 22:
            WakefulIntents.completeIntent((Intent) this.target);
            return;
         case 24:
            ((ResultHolder) this.target).source.trySetResult(null);
            return;
         default:
            ((ScheduledFuture) this.target).cancel(false);
            return;
      }
   }

   @Override
   public void onSuccess(Object value) {
      ValueHandler handler = (ValueHandler) this.target;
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
         case 18: {
            EventStore store = (EventStore) ((CleanupTask) this.target).store;
            SQLiteDatabase database = store.getDatabase();
            // Both statements run in one transaction. Clearing dropped events and stamping the
            // upload time commit together or not at all.
            database.beginTransaction();
            try {
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                       .execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return null;
         }
         default: {
            UploadTask task = (UploadTask) this.target;
            SQLiteDatabase database = ((EventStore) task.store).getDatabase();
            database.beginTransaction();
            ArrayList list;
            try {
               // distinct returns each transport context once, however many events refer to it.
               Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                       new String[0]);
               try {
                  list = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     PatternLockBinding builder = TransportContext.builder();
                     builder.setBackendName(cursor.getString(1));
                     builder.priority = Priorities.fromValue(cursor.getInt(2));
                     String extras = cursor.getString(3);
                     // A null extras column stays null. Otherwise it is decoded as default Base64.
                     builder.payload = extras == null ? null : Base64.decode(extras, 0);
                     list.add(builder.build());
                  }
               } finally {
                  cursor.close();
               }
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            // Scheduling starts only after the cursor is closed and the transaction has ended.
            for (TransportContext context : (ArrayList<TransportContext>) list) {
               ((PatternLockBinding) task.scheduler).schedule(context, 1, false);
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
