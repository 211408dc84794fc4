/*
 * Packs many small callbacks into one Function1: invoke picks a branch by the type byte and casts
 * the two captured objects and its argument to what that branch needs. Fifteen branches take an
 * SQLiteConnection and either insert an entity through a DAO, read chat messages or titles into
 * lists, or update a work spec row. Others refresh a restore screen, open a rename dialog, apply a
 * chosen language, configure or perform navigation, settle coroutine jobs, run guarded callbacks
 * or drop handler callbacks. Every throwable from a branch escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource;
import com.zendabex.clone.MainActivity;
import com.zendabex.clone.R;
import com.zendabex.clone.SettingsActivity;
import com.zendabex.clone.barcodescanner.db.ScannedItemDao_Impl;
import com.zendabex.clone.barcodescanner.model.ScannedItem;
import com.zendabex.clone.statussave.dao.StatusSaveDao_Impl;
import com.zendabex.clone.webs.MultiWeb;
import com.zendabex.clone.whatsdelete.models.ChatMsg;
import com.zendabex.clone.whatsdelete.models.ChatTitle;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import xyz.sangcomz.stickytimelineview.PrimarySectionDecoration;
import xyz.sangcomz.stickytimelineview.SecondarySectionDecoration;
import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;
import xyz.sangcomz.stickytimelineview.TimelineAttributes;

// Shared callback whose behaviour is selected by the type byte.
public final class TaskDispatcher implements Function1 {
  /**
   * Selects the branch in invoke: values 0 to 23 each have their own case, and any other value
   * runs the WorkTag insert in the default branch.
   */
  public final byte type;

  /**
   * Meaning depends on the type; each branch casts first and second to its own expected types, so
   * a mismatched pair fails with ClassCastException only when invoke runs.
   */
  public final Object first;

  public final Object second;

  /**
   * Stores the three values unchecked; pairing them with a matching type is up to the caller.
   */
  public TaskDispatcher(Object first, Object second, byte type) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  /**
   * The argument's type also varies by branch: a Throwable, a String, an SQLiteConnection, a List,
   * an IOException, an Integer position, a NavOptionsBuilder, a NavBackStackEntry, a job result or
   * a LanguageOption.
   */
  @Override
  public final Object invoke(Object obj) {
    try {
      byte type = this.type;
      switch (type) {
        case 0: {
          CompletableResult completion = (CompletableResult) first;
          Function0 action = (Function0) second;
          Throwable error = (Throwable) obj;
          // The action runs only while the completion flag is false, so a result already marked
          // complete suppresses it.
          if (!completion.value) {
            action.invoke();
          }
          return Unit.INSTANCE;
        }
        case 1: {
          return AndroidUnityBootConfigDataSource.a((String) first, second, (String) obj);
        }
        case 2: {
          MessageDao_Impl dao = (MessageDao_Impl) first;
          ChatMsg msg = (ChatMsg) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          // getClass() here is only a null check: a null connection throws NullPointerException
          // before the insert, and the other connection branches use the same idiom.
          connection.getClass();
          dao.insertionAdapter.insert(connection, msg);
          return Unit.INSTANCE;
        }
        case 3: {
          String title = (String) first;
          MessageDao_Impl dao = (MessageDao_Impl) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          // Column positions are resolved once before stepping, and getColumnIndexOrThrow fails
          // fast if any column is absent; the finally block closes the statement even when binding
          // or reading throws.
          SQLiteStatement statement = connection.prepare("select * from chat_messages where title=?");
          ArrayList list;
          try {
            statement.bindText(1, title);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int msgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg");
            int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int photoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo");
            int voiceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voice");
            int directionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "direction");
            int isGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isGroup");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            list = new ArrayList<>();
            // Each step yields one row, and no matches leave the list empty; id and status are
            // read as long and narrowed to int, and the date column is passed to new Date as epoch
            // milliseconds.
            while (statement.step()) {
              int id = (int) statement.getLong(idIndex);
              String msgTitle = statement.getText(titleIndex);
              String text = statement.getText(msgIndex);
              long time = statement.getLong(dateIndex);
              ChatConverters converters = dao.converters;
              Date date = new Date(time);
              String photo = statement.getText(photoIndex);
              String voice = statement.getText(voiceIndex);
              String direction = statement.getText(directionIndex);
              String isGroup = statement.getText(isGroupIndex);
              int status = (int) statement.getLong(statusIndex);
              list.add(new ChatMsg(id, msgTitle, text, date, photo, voice, direction, isGroup, status));
            }
          } finally {
            statement.close();
          }
          return list;
        }
        case 4: {
          ChatDatabase_Impl dao = (ChatDatabase_Impl) first;
          ChatTitle chatTitle = (ChatTitle) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insertionAdapter.insert(connection, chatTitle);
          return Unit.INSTANCE;
        }
        case 5: {
          String query = (String) first;
          ChatDatabase_Impl dao = (ChatDatabase_Impl) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          // The argument is bound as given for LIKE, so any wildcards must already be in it; rows
          // come with the newest date first.
          SQLiteStatement statement = connection.prepare("select * from chat_titles where title like ? order by date desc");
          ArrayList list;
          try {
            statement.bindText(1, query);
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int lastMsgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMsg");
            int photoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profilePhoto");
            int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "count");
            list = new ArrayList<>();
            while (statement.step()) {
              String title = statement.getText(titleIndex);
              String lastMsg = statement.getText(lastMsgIndex);
              byte[] photoBytes;
              // A null profilePhoto column gives a null bitmap; otherwise the blob is decoded, and
              // BitmapFactory returns null for bytes it cannot decode.
              if (statement.isNull(photoIndex)) {
                photoBytes = null;
              } else {
                photoBytes = statement.getBlob(photoIndex);
              }
              ChatConverters converters = dao.converters;
              Bitmap bitmap = photoBytes != null ? BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length) : null;
              long time = statement.getLong(dateIndex);
              Date date = new Date(time);
              int count = (int) statement.getLong(countIndex);
              list.add(new ChatTitle(title, lastMsg, bitmap, date, count));
            }
          } finally {
            statement.close();
          }
          return list;
        }
        case 6: {
          RestoreMediaFragment fragment = (RestoreMediaFragment) first;
          FragmentBinding binding = (FragmentBinding) second;
          List list = (List) obj;
          RestoreViewModel viewModel = (RestoreViewModel) fragment.viewModelLazy.getValue();
          list.getClass();
          // The empty flag is set from the new list, and fragment.items receives a copy while the
          // adapter keeps the list itself.
          viewModel.emptyState.setValue(list.isEmpty());
          Collection collection = (Collection) list;
          fragment.items = new ArrayList<>(collection);
          DeletedMediaAdapter adapter = fragment.getAdapter();
          adapter.getClass();
          // The diff compares the adapter's old items with the new list, and adapter.items is
          // swapped before dispatchUpdatesTo so the adapter already serves the new data when the
          // change notifications arrive.
          DiffResult diffResult = DiffCalculator.calculateDiff(new ItemDiffCallback(adapter.items, list, (byte) 0));
          adapter.items = list;
          diffResult.dispatchUpdatesTo(adapter);
          // The section decoration is built and passed to the timeline only on the first load;
          // firstLoad is cleared even when the timeline has no attributes.
          if (fragment.firstLoad) {
            TimeLineRecyclerView timeline = (TimeLineRecyclerView) binding.timeline;
            SectionCallback callback = new SectionCallback(fragment);
            TimelineAttributes attributes = timeline.K0;
            if (attributes != null) {
              int mode = attributes.mode;
              // Mode 1 builds a SecondarySectionDecoration; mode 0 and any other value build a
              // PrimarySectionDecoration, so mode 2 also gets the primary style.
              timeline.i(mode != 0
                  ? mode != 1 ? new PrimarySectionDecoration(Objects.requireNonNull(timeline.getContext()), callback, attributes)
                  : new SecondarySectionDecoration(Objects.requireNonNull(timeline.getContext()), callback, attributes)
                  : new PrimarySectionDecoration(Objects.requireNonNull(timeline.getContext()), callback, attributes));
            }
            fragment.firstLoad = false;
          }
          return Unit.INSTANCE;
        }
        case 7: {
          DependencyDao_Impl dao = (DependencyDao_Impl) first;
          Dependency dependency = (Dependency) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          // The connection is only null-checked; the insert goes through the DAO's own method.
          dao.insertDependency(dependency);
          return Unit.INSTANCE;
        }
        case 8: {
          SyncFlagHolder lock = (SyncFlagHolder) first;
          DecodeContext context = (DecodeContext) second;
          ((IOException) obj).getClass();
          // onIoFailure runs while holding the lock object's monitor, so it cannot interleave with
          // other code synchronized on that object; the IOException is only null-checked.
          synchronized (lock) {
            context.onIoFailure();
          }
          return Unit.INSTANCE;
        }
        case 9: {
          MainThreadHandler mainHandler = (MainThreadHandler) first;
          Runnable runnable = (Runnable) second;
          Throwable error = (Throwable) obj;
          // Drops any pending posts of the runnable from the main handler.
          mainHandler.handler.removeCallbacks(runnable);
          return Unit.INSTANCE;
        }
        case 10: {
          MultiWeb activity = (MultiWeb) first;
          ArrayList profiles = (ArrayList) second;
          int position = (Integer) obj;
          int stability = MultiWeb.STABILITY;
          LayoutInflater layoutInflater = activity.getLayoutInflater();
          layoutInflater.getClass();
          // The dialog layout is inflated with no parent, and the save button's listener receives
          // the view, profile list, position and activity; cancel passes a null listener, so
          // tapping it just dismisses the dialog.
          View view = layoutInflater.inflate(R.layout.dialog_edit_profile, null);
          view.getClass();
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
          String title = activity.getString(R.string.edit_profile_name);
          builder.setTitle(title);
          MaterialAlertDialogBuilder viewBuilder = builder.setView(view);
          viewBuilder.setPositiveButton(activity.getString(R.string.save), new SaveProfileClickListener(view, profiles, position, activity));
          viewBuilder.setNegativeButton(activity.getString(R.string.cancel), null);
          viewBuilder.create().show();
          return Unit.INSTANCE;
        }
        case 11: {
          NavDestination destination = (NavDestination) first;
          NavController controller = ((NavigationHost) second).controller;
          NavOptionsBuilder builder = (NavOptionsBuilder) obj;
          builder.getClass();
          // Setting pop enter and exit to 0 gives popped destinations no animation.
          builder.anim(animations -> {
            animations.setPopEnter(0);
            animations.setPopExit(0);
            return Unit.INSTANCE;
          });
          // For a graph target, the loop walks the graph's hierarchy looking for the current
          // destination's parent; finding it ends the loop with no popUpTo, while exhausting the
          // hierarchy pops back to the start of the controller's graph. A null current destination
          // is compared as a null parent.
          if (destination instanceof NavGraph) {
            Iterator iterator = NavDestination.Companion.getHierarchy(destination).iterator();
            NavDestination candidate;
            NavDestination current;
            do {
              if (!iterator.hasNext()) {
                NavGraph graph = controller.getGraph();
                // Inclusive, so the start destination of the graph is popped as well.
                builder.popUpTo(NavGraph.findStartDestination(graph).getId(), popUpTo -> {
                  popUpTo.setInclusive(true);
                  return Unit.INSTANCE;
                });
                break;
              }
              candidate = (NavDestination) iterator.next();
              current = controller.getCurrentDestination();
            } while (!Intrinsics.areEqual(candidate, current != null ? current.getParent() : null));
          }
          return Unit.INSTANCE;
        }
        case 12: {
          DestinationNavigator navigator = (DestinationNavigator) first;
          NavOptions options = (NavOptions) second;
          NavBackStackEntry entry = (NavBackStackEntry) obj;
          entry.getClass();
          NavBackStackEntry result = null;
          NavDestination destination = entry.getDestination();
          if (destination != null) {
            // The navigator may redirect: a null destination or null target leaves the result
            // null, the same destination reuses the original entry, and a different one gets a
            // fresh back stack entry whose arguments add the target's defaults to the entry's own.
            NavDestination target = navigator.navigate(destination, entry.getArguments(), options);
            if (target != null) {
              result = target.equals(destination) ? entry : navigator.state.createBackStackEntry(target, target.addInDefaultArgs(entry.getArguments()));
            }
          }
          return result;
        }
        case 13: {
          Job job = (Job) first;
          CompletableDeferred callback = (CompletableDeferred) second;
          Object jobResult = obj;
          // The job is cancelled without a cause before the deferred is completed with the
          // argument, so waiters resume only after cancellation has been requested.
          job.cancel((CancellationException) null);
          callback.complete(jobResult);
          return Unit.INSTANCE;
        }
        case 14: {
          PreferenceDao_Impl dao = (PreferenceDao_Impl) first;
          Preference preference = (Preference) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insertPreference(preference);
          return Unit.INSTANCE;
        }
        case 15: {
          ScannedItemDao_Impl dao = (ScannedItemDao_Impl) first;
          ScannedItem item = (ScannedItem) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insertionAdapter.insert(connection, item);
          return Unit.INSTANCE;
        }
        case 16: {
          BaseDialog dialog = (LanguageSheetDialog) first;
          SettingsActivity activity = (SettingsActivity) second;
          LanguageOption option = (LanguageOption) obj;
          int stability = SettingsActivity.STABILITY;
          option.getClass();
          // The sheet is dismissed first, then the tag is saved under pref_language in the
          // settings preferences; apply updates memory at once and writes to disk in the
          // background.
          dialog.dismiss();
          activity.getClass();
          String languageTag = option.code;
          SharedPreferences sharedPreferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
          sharedPreferences.getClass();
          SharedPreferences.Editor editor = sharedPreferences.edit();
          editor.getClass();
          editor.putString("pref_language", languageTag);
          editor.apply();
          Locale locale;
          // es-MX is matched directly; other tags are split on hyphens, and the first two parts
          // become language and country, so pt-BR gives Locale(pt, BR) and en gives Locale(en).
          if (languageTag.equals("es-MX")) {
            locale = new Locale("es", "MX");
          } else {
            List parts = StringsKt.split(languageTag, new String[]{"-"}, false, 0);
            locale = parts.size() > 1 ? new Locale((String) parts.get(0), (String) parts.get(1))
                : new Locale(languageTag);
          }
          // After the process default locale changes, MainActivity is started with the given flags
          // and the settings screen finishes.
          Locale.setDefault(locale);
          Intent intent = new Intent(activity, MainActivity.class);
          intent.addFlags(335577088);
          activity.startActivity(intent);
          activity.finish();
          return Unit.INSTANCE;
        }
        case 17: {
          // Returns the DAO helper's result unchanged.
          return StatusSaveDao_Impl.executeForList((String) first, (List) second, (SQLiteConnection) obj);
        }
        case 18: {
          SystemIdInfoDao_Impl dao = (SystemIdInfoDao_Impl) first;
          SystemIdInfo info = (SystemIdInfo) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insertSystemIdInfo(info);
          return Unit.INSTANCE;
        }
        case 19: {
          WorkNameDao_Impl dao = (WorkNameDao_Impl) first;
          WorkName workName = (WorkName) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insert(workName);
          return Unit.INSTANCE;
        }
        case 20: {
          WorkProgressDao_Impl dao = (WorkProgressDao_Impl) first;
          WorkProgress progress = (WorkProgress) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insert(progress);
          return Unit.INSTANCE;
        }
        case 21: {
          Data output = (Data) first;
          String id = (String) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          // The output Data is serialized with toByteArrayInternalV1 into the blob column; step
          // runs the update, and finally always closes the statement.
          SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
          try {
            statement.bindBlob(1, Data.toByteArrayInternalV1(output));
            statement.bindText(2, id);
            statement.step();
          } finally {
            statement.close();
          }
          return Unit.INSTANCE;
        }
        case 22: {
          WorkSpecDao_Impl dao = (WorkSpecDao_Impl) first;
          WorkSpec workSpec = (WorkSpec) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insertWorkSpec(workSpec);
          return Unit.INSTANCE;
        }
        case 23: {
          WorkInfo.State state = (WorkInfo.State) first;
          String id = (String) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
          int changedRows;
          try {
            // The state is stored as the integer from WorkTypeConverters.stateToInt.
            statement.bindLong(1, WorkTypeConverters.stateToInt(state));
            statement.bindText(2, id);
            statement.step();
            // The changed-row count is read from the connection right after the step and before
            // close, and it is returned boxed so callers can tell whether any row matched the id.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
          } finally {
            statement.close();
          }
          return changedRows;
        }
        // Any type outside 0 to 23 lands here and is treated as a WorkTag insert.
        default: {
          WorkTagDao_Impl dao = (WorkTagDao_Impl) first;
          WorkTag workTag = (WorkTag) second;
          SQLiteConnection connection = (SQLiteConnection) obj;
          connection.getClass();
          dao.insert(workTag);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Every throwable, including checked ones such as IOException, leaves invoke unchanged;
      // writing throw before the call lets the method end without a return value.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable object is
    // thrown as is and no value is ever returned.
    throw (T) thrown;
  }
}
