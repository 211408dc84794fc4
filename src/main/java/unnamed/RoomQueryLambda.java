/*
 * Bundles many unrelated single-argument functions into one Function1, chosen by a byte fixed at
 * construction. The functions cover navigation lookups, view-tree steps, SQLite queries over a
 * Room connection or statement, byte formatting and key extraction. Each query case prepares a
 * statement, runs it with step() and closes it in a finally block, so the statement is released on
 * success or failure. Every case casts the input to the type it expects, so the wrong input type
 * for a variant throws ClassCastException. Any throwable raised inside invoke reaches the caller
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.zendabex.clone.R;
import com.zendabex.clone.applock.PatternLockActivity;
import com.zendabex.clone.barcodescanner.model.ScannedItem;
import com.zendabex.clone.directchat.model.Numbers;
import com.zendabex.clone.statussave.StatusEntry;
import com.zendabex.clone.statussave.StatusSnapshotAggregator;
import com.zendabex.clone.statussave.dao.StatusSaveDao_Impl;
import com.zendabex.clone.statussave.fragments.RecentFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * One instance behaves as a single function: the variant passed at construction picks the case of
 * invoke that runs on every call.
 */
public final class RoomQueryLambda implements Function1 {
   /**
    * Values 0 to 28 select their own case; any other value, including negative bytes, falls to the
    * default COUNT(*) > 0 query.
    */
   public final byte variant;

   public RoomQueryLambda(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object input) {
      // Every case runs inside this try, so a checked exception from any call reaches the caller
      // through sneakyThrow rather than being wrapped.
      try {
         SQLiteStatement cursor;
         Unit unit = Unit.INSTANCE;
         switch(this.variant) {
         case 0: {
            NavDestination target = (NavDestination)input;
            // getClass() serves only as a null check: a null input throws NullPointerException
            // before any work.
            target.getClass();
            if (target instanceof NavGraph) {
               NavGraph graph = (NavGraph)target;
               // Only NavGraph inputs are resolved, using the graph's start id. Any other
               // target gives null.
               target = graph.findNode(graph.getStartDestinationId());
            } else {
               target = null;
            }

            return target;
         }
         case 1: {
            View view = (View)input;
            view.getClass();
            ViewParent parent = view.getParent();
            // getParent() can return null or a ViewParent that is not a View, such as the
            // hierarchy root, and both give null. Applying this step repeatedly climbs the view
            // tree and ends with null at the top.
            if (parent instanceof View) {
               View parentView = (View)parent;
               return parentView;
            }

            return null;
         }
         case 2: {
            View view = (View)input;
            view.getClass();
            // The tag may hold the NavController directly or inside a WeakReference; a cleared
            // reference or any other tag value gives null.
            Object tag = view.getTag(R.id.nav_controller_view_tag);
            if (tag instanceof WeakReference) {
               NavController reference = (NavController)((WeakReference)tag).get();
               return reference;
            } else if (tag instanceof NavController) {
               NavController reference = (NavController)tag;
               return reference;
            } else {
               return null;
            }
         }
         case 3: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            // The statement is prepared outside the try, so a failing prepare leaves nothing to
            // close. Once the statement exists, finally closes it whether reading succeeds or
            // throws.
            cursor = connection.prepare("select * from numbers");

            ArrayList result;
            try {
               // The column is looked up by name, so the order of columns in select * doesn't
               // matter. The lookup throws if the column is missing, and the finally block still
               // covers that.
               int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
               ArrayList numbers = new ArrayList();

               while(true) {
                  // step() advances one row and returns false after the last one, so an empty
                  // table yields an empty list.
                  if (!cursor.step()) {
                     result = numbers;
                     break;
                  }

                  String phoneNumber = cursor.getText(phoneNumberIndex);
                  numbers.add(new Numbers(phoneNumber));
               }
            } finally {
               cursor.close();
            }

            return result;
         }
         case 4: {
            SessionState state = (SessionState)input;
            state.getClass();
            // True when count is zero or negative, e.g. count 0 → true and count 3 → false.
            return state.count <= 0;
         }
         case 5: {
            Byte byteValue = (Byte)input;
            Object[] args = new Object[]{byteValue};
            args[0] = byteValue;
            byteValue.byteValue();
            // %02x prints the byte as at least two lowercase hex digits, and a negative Byte is
            // formatted as its unsigned value, so 10 → 0a and -1 → ff.
            return String.format("%02x", Arrays.copyOf(args, 1));
         }
         case 6: {
            ((Integer)input).intValue();
            int mode = PatternLockActivity.MODE_SET_NEW;
            return unit;
         }
         case 7: {
            File file = (File)input;
            // The result is whatever RecentFragment.isValidStatusFile reports for the file.
            return RecentFragment.isValidStatusFile(file);
         }
         case 8: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            // ORDER BY id DESC puts the highest id first, e.g. ids 1, 2, 3 come back as 3, 2, 1.
            cursor = connection.prepare("SELECT * FROM scannedItems ORDER BY id DESC");

            ArrayList items;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
               int productCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "product_code");
               int scanTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "scan_time");
               int scanDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "scan_date");
               items = new ArrayList();

               while(true) {
                  if (!cursor.step()) {
                     break;
                  }

                  // The id is read as a long and narrowed to int for ScannedItem, keeping only its
                  // low 32 bits.
                  int id = (int)cursor.getLong(idIndex);
                  String productCode = cursor.getText(productCodeIndex);
                  String scanTime = cursor.getText(scanTimeIndex);
                  String scanDate = cursor.getText(scanDateIndex);
                  items.add(new ScannedItem(id, productCode, scanTime, scanDate));
               }
            } finally {
               cursor.close();
            }

            return items;
         }
         case 9: {
            Sequence sequence = (Sequence)input;
            sequence.getClass();
            return sequence.iterator();
         }
         case 10:
            // Identity: returns the input unchanged, null included.
            return input;
         case 11:
            // Null test, boxed as a Boolean.
            return input == null;
         case 12:
            return ServiceProvider.D1((ServicesRegistry)input);
         case 13:
            return StatusSaveDao_Impl.queryEntries((SQLiteConnection)input);
         case 14:
            // Runs the delete, then returns Unit so the function still yields a value.
            StatusSaveDao_Impl.deleteAllEntries((SQLiteConnection)input);
            return unit;
         case 15:
            // The keys returned in this case and the next two come from StatusSnapshotAggregator.
            return StatusSnapshotAggregator.identityKey((StatusEntry)input);
         case 16:
            return StatusSnapshotAggregator.sortKey((StatusEntry)input);
         case 17:
            return StatusSnapshotAggregator.groupKey((StatusEntry)input);
         case 18:
            // Keeps only the bits of uiMode covered by mask 48 and is true when they equal 32. For
            // example, uiMode 33 gives 33 & 48 = 32 → true, and uiMode 17 gives 16 → false.
            return (((Resources)input).getConfiguration().uiMode & 48) == 32;
         case 19: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            // DISTINCT makes each work_spec_id appear once, and the single selected column is read
            // by index 0.
            cursor = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");

            ArrayList ids;
            try {
               ids = new ArrayList();

               while(true) {
                  if (!cursor.step()) {
                     break;
                  }

                  String workSpecId = cursor.getText(0);
                  ids.add(workSpecId);
               }
            } finally {
               cursor.close();
            }

            return ids;
         }
         case 20: {
            SQLiteStatement statement = (SQLiteStatement)input;
            statement.getClass();
            // Advances the caller's statement by one step and reports whether a row is available.
            // The statement is not closed here.
            return statement.step();
         }
         case 21: {
            SQLiteStatement statement = (SQLiteStatement)input;
            statement.getClass();
            ArrayList<Integer> values = new ArrayList<>();

            while(statement.step()) {
               // Column 0 of each row is narrowed to int and collected until step() returns false.
               // CollectionsKt.toIntArray then unboxes the list, e.g. rows 4 and 7 → [4, 7].
               values.add((int)statement.getLong(0));
            }

            return CollectionsKt.toIntArray(values);
         }
         case 22:
            return UniversalRequestDataStoreProvider.b(input);
         case 23: {
            Object source = input;
            source.getClass();
            // Returns the simple name of the input's runtime class.
            return source.getClass().getSimpleName();
         }
         case 24: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            cursor = connection.prepare("DELETE FROM WorkProgress");

            try {
               // A single step() executes the DELETE, which produces no rows, so its return value
               // is not needed.
               cursor.step();
            } finally {
               cursor.close();
            }

            return unit;
         }
         case 25: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            cursor = connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");

            int changedRows;
            try {
               cursor.step();
               // getTotalChangedRows counts rows changed by the UPDATE just stepped. It is read
               // inside the try, so the value is taken before the statement is closed.
               changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               cursor.close();
            }

            return changedRows;
         }
         case 26: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            cursor = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");

            ArrayList ids;
            try {
               // SQLite parameters are 1-based, so index 1 fills the only ? in the query with the
               // tag string.
               cursor.bindText(1, "offline_ping_sender_work");
               ids = new ArrayList();

               while(true) {
                  if (!cursor.step()) {
                     break;
                  }

                  String id = cursor.getText(0);
                  ids.add(id);
               }
            } finally {
               cursor.close();
            }

            return ids;
         }
         case 27: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            cursor = connection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");

            int count;
            try {
               // COUNT(*) gives one row; if step() still returns false, the count falls back to 0.
               if (cursor.step()) {
                  count = (int)cursor.getLong(0);
               } else {
                  count = 0;
               }
            } finally {
               cursor.close();
            }

            return count;
         }
         case 28: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            // ORDER BY last_enqueue_time is ascending, so the earliest enqueued matching row comes
            // first in the list.
            cursor = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");

            ArrayList workSpecs;
            try {
               // Every column index is resolved by name once before the loop, so each row is read
               // by index. A missing column throws before any row is read.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
               int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "state");
               int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "worker_class_name");
               int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "input_merger_class_name");
               int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "input");
               int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "output");
               int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "initial_delay");
               int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "interval_duration");
               int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "flex_duration");
               int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "run_attempt_count");
               int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "backoff_policy");
               int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "backoff_delay_duration");
               int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "last_enqueue_time");
               int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "minimum_retention_duration");
               int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "schedule_requested_at");
               int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "run_in_foreground");
               int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "out_of_quota_policy");
               int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "period_count");
               int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "generation");
               int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "next_schedule_time_override");
               int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "next_schedule_time_override_generation");
               int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "stop_reason");
               int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trace_tag");
               int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "backoff_on_system_interruptions");
               int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "required_network_type");
               int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "required_network_request");
               int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "requires_charging");
               int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "requires_device_idle");
               int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "requires_battery_not_low");
               int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "requires_storage_not_low");
               int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trigger_content_update_delay");
               int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trigger_max_content_delay");
               int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "content_uri_triggers");
               workSpecs = new ArrayList();

               while(cursor.step()) {
                  String id = cursor.getText(idIndex);
                  // Integer columns become enum values through WorkTypeConverters. Converting in
                  // this order matches the WorkSpec constructor arguments.
                  WorkInfo.State state = WorkTypeConverters.intToState((int)cursor.getLong(stateIndex));
                  String workerClassName = cursor.getText(workerClassNameIndex);
                  String inputMergerClassName = cursor.getText(inputMergerClassNameIndex);
                  byte[] inputBlob = cursor.getBlob(inputIndex);
                  Data emptyData = Data.EMPTY;
                  // Both the input and output blobs are decoded into Data objects for the
                  // WorkSpec.
                  Data inputData = Data.fromByteArray(inputBlob);
                  Data outputData = Data.fromByteArray(cursor.getBlob(outputIndex));
                  long initialDelay = cursor.getLong(initialDelayIndex);
                  long intervalDuration = cursor.getLong(intervalDurationIndex);
                  long flexDuration = cursor.getLong(flexDurationIndex);
                  int runAttemptCount = (int)cursor.getLong(runAttemptCountIndex);
                  BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int)cursor.getLong(backoffPolicyIndex));
                  long backoffDelayDuration = cursor.getLong(backoffDelayDurationIndex);
                  long lastEnqueueTime = cursor.getLong(lastEnqueueTimeIndex);
                  long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationIndex);
                  long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtIndex);
                  boolean runInForeground;
                  // Integer flags use the rule that non-zero means true, e.g. 1 or 2 → true and 0
                  // → false. The constraint flags below follow the same rule.
                  if ((int)cursor.getLong(runInForegroundIndex) != 0) {
                     runInForeground = true;
                  } else {
                     runInForeground = false;
                  }

                  OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int)cursor.getLong(outOfQuotaPolicyIndex));
                  int periodCount = (int)cursor.getLong(periodCountIndex);
                  int generation = (int)cursor.getLong(generationIndex);
                  long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideIndex);
                  int nextScheduleTimeOverrideGeneration = (int)cursor.getLong(nextScheduleTimeOverrideGenerationIndex);
                  int stopReason = (int)cursor.getLong(stopReasonIndex);
                  // trace_tag and backoff_on_system_interruptions are the only columns checked
                  // with isNull, and each stays null when its column is NULL.
                  String traceTag = cursor.isNull(traceTagIndex) ? null : cursor.getText(traceTagIndex);
                  Integer backoffFlag;
                  if (cursor.isNull(backoffOnSystemInterruptionsIndex)) {
                     backoffFlag = null;
                  } else {
                     backoffFlag = (int)cursor.getLong(backoffOnSystemInterruptionsIndex);
                  }

                  // backoffFlag maps three ways: NULL → null, 0 → false, and any other value →
                  // true.
                  Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                  NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int)cursor.getLong(requiredNetworkTypeIndex));
                  NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(cursor.getBlob(requiredNetworkRequestIndex));
                  boolean requiresCharging;
                  if ((int)cursor.getLong(requiresChargingIndex) != 0) {
                     requiresCharging = true;
                  } else {
                     requiresCharging = false;
                  }

                  boolean requiresDeviceIdle;
                  if ((int)cursor.getLong(requiresDeviceIdleIndex) != 0) {
                     requiresDeviceIdle = true;
                  } else {
                     requiresDeviceIdle = false;
                  }

                  boolean requiresBatteryNotLow;
                  if ((int)cursor.getLong(requiresBatteryNotLowIndex) != 0) {
                     requiresBatteryNotLow = true;
                  } else {
                     requiresBatteryNotLow = false;
                  }

                  boolean requiresStorageNotLow;
                  if ((int)cursor.getLong(requiresStorageNotLowIndex) != 0) {
                     requiresStorageNotLow = true;
                  } else {
                     requiresStorageNotLow = false;
                  }

                  long triggerContentUpdateDelay = cursor.getLong(triggerContentUpdateDelayIndex);
                  long triggerMaxContentDelay = cursor.getLong(triggerMaxContentDelayIndex);
                  Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(cursor.getBlob(contentUriTriggersIndex));
                  // Constraints is built from the network, flag and trigger columns first because
                  // WorkSpec takes it as a single argument.
                  Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                  WorkSpec workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                  workSpecs.add(workSpec);
               }

               // Returning inside the try still runs finally, so the statement is closed before
               // the list reaches the caller.
               return workSpecs;
            } finally {
               cursor.close();
            }
         }
         default: {
            SQLiteConnection connection = (SQLiteConnection)input;
            connection.getClass();
            // COUNT(*) > 0 makes SQLite return 1 or 0, so the value read is already a yes/no flag;
            // no row at all gives false.
            cursor = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");

            boolean hasUnfinishedWork;
            try {
               if (cursor.step()) {
                  hasUnfinishedWork = (int)cursor.getLong(0) != 0;
               } else {
                  hasUnfinishedWork = false;
               }
            } finally {
               cursor.close();
            }

            return hasUnfinishedWork;
         }
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns normally, so this throw is never reached; it only lets the
         // call end the method as a statement.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates with its own
      // type and stack trace.
      throw (T) thrown;
   }
}
