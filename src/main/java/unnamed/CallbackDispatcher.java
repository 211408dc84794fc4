/*
 * Packs many small one-argument callbacks into one Function1 class: each instance holds a target
 * object and a kind byte, and invoke switches on the kind, casts the target and the argument to
 * the types that case expects, then either returns a computed value or does a side effect and
 * returns Unit. The cases include saving barcode scan results through a view model, reading chat
 * titles and deleted media from database rows into model lists, opening media viewers or cloner
 * screens, ad and data-source error handlers, and small setters. The kind must match the target's
 * type and the argument the caller passes, otherwise invoke fails with a ClassCastException. Any
 * throwable raised inside a case leaves invoke as the same object, through the rethrow helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.mlkit.vision.barcode.common.Barcode;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;
import com.unity3d.services.core.di.UnityAdsModule;
import com.zendabex.clone.MyApplication;
import com.zendabex.clone.R;
import com.zendabex.clone.barcodescanner.model.ScannedItem;
import com.zendabex.clone.statussave.SliderActivity;
import com.zendabex.clone.webs.BaseWebCloner;
import com.zendabex.clone.webs.MultiWeb;
import com.zendabex.clone.webs.WebClonerFour;
import com.zendabex.clone.webs.WebClonerOne;
import com.zendabex.clone.webs.WebClonerThree;
import com.zendabex.clone.webs.WebClonerTwo;
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity;
import com.zendabex.clone.whatsdelete.models.ChatTitle;
import com.zendabex.clone.whatsdelete.models.DeletedMedia;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
   // selects which of the callbacks below this instance runs
   public final byte kind;
   /**
    * Object the chosen case acts on; its runtime type must match the cast in that case, for
    * example a Mutex for kind 21 or a BarcodeScanFragment for kind 4.
    */
   public final Object target;

   /**
    * Builds the mutex-release callback (kind 21); the params argument is not stored or used.
    */
   public CallbackDispatcher(Mutex mutex, TaskParams params) {
      this.kind = 21;
      this.target = mutex;
   }

   /**
    * Each case reads the argument as its own type, so one caller must always pass the value type
    * its kind expects, such as a List of barcodes for kind 4 or a Boolean for kind 10.
    */
   @Override
   public final Object invoke(Object value) {
      // Wrapping the whole switch means every exception from any case, checked or not, reaches
      // rethrow and leaves invoke unchanged.
      try {
         byte kind = this.kind;
         // Stays null unless case 18 handles a known media kind, so an unknown kind there returns
         // null instead of Unit.
         Unit result = null;
         // Returned by the side-effect cases so the caller always receives a non-null result from
         // them.
         Unit unit = Unit.INSTANCE;
         Object target = this.target;
         switch (kind) {
            case 0:
               // Renders an element that is the collection itself as a fixed marker, so building
               // the collection's string never recurses into itself.
               return value == (SelfCollection) target ? "(this Collection)" : String.valueOf(value);
            case 1:
               return AdRevenueObserver.a((AdRevenueObserver) target, (Throwable) value);
            case 2:
               return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource) target, (AppSetIdResult) value);
            case 3:
               return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer) target, (Throwable) value);
            case 4: {
               BarcodeScanFragment fragment = (BarcodeScanFragment) target;
               List results = (List) value;
               // An empty result only shows a toast, and only while the fragment is attached,
               // because requireContext throws otherwise.
               if (results.isEmpty()) {
                  if (fragment.isAdded()) {
                     Toast.makeText(fragment.requireContext(), "No barcode found", Toast.LENGTH_SHORT).show();
                  }
               } else {
                  // Each barcode becomes one ScannedItem, so a scan of three codes triggers three
                  // separate inserts.
                  for (Barcode payload : (List<Barcode>) results) {
                     int type = payload.getValueType();
                     String text = "";
                     ScannedItem item;
                     // Type 2 reads the e-mail address, 8 the URL and 9 the Wi-Fi SSID. Every other
                     // type falls back to the raw value.
                     if (type != 2) {
                        if (type != 8) {
                           if (type != 9) {
                              String rawValue = payload.getRawValue();
                              if (rawValue != null) {
                                 text = rawValue;
                              }

                              // The record stores the current moment split into a twelve-hour time
                              // with an AM/PM marker and a day-month-year date, both in the
                              // device's default locale; a missing raw value leaves the text empty
                              // rather than null.
                              item = new ScannedItem(0, text, (new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(new Date()), (new SimpleDateFormat("dd-MMM-yy", Locale.getDefault())).format(new Date()));
                           } else {
                              // A Wi-Fi code whose network info or SSID is null still produces an
                              // item, with empty text.
                              Barcode.WiFi wifi = payload.getWifi();
                              if (wifi != null) {
                                 String ssid = wifi.getSsid();
                                 if (ssid != null) {
                                    text = ssid;
                                 }
                              }

                              String time = (new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(new Date());
                              String date = (new SimpleDateFormat("dd-MMM-yy", Locale.getDefault())).format(new Date());
                              item = new ScannedItem(0, text, time, date);
                           }
                        } else {
                           Barcode.UrlBookmark url = payload.getUrl();
                           if (url != null) {
                              String urlValue = url.getUrl();
                              if (urlValue != null) {
                                 text = urlValue;
                              }
                           }

                           String time = (new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(new Date());
                           String date = (new SimpleDateFormat("dd-MMM-yy", Locale.getDefault())).format(new Date());
                           item = new ScannedItem(0, text, time, date);
                        }
                     } else {
                        // Only the address is kept from an e-mail code; subject and body are
                        // dropped.
                        Barcode.Email textInfo = payload.getEmail();
                        if (textInfo != null) {
                           String textValue = textInfo.getAddress();
                           if (textValue != null) {
                              text = textValue;
                           }
                        }

                        String time = (new SimpleDateFormat("hh:mm a", Locale.getDefault())).format(new Date());
                        String date = (new SimpleDateFormat("dd-MMM-yy", Locale.getDefault())).format(new Date());
                        item = new ScannedItem(0, text, time, date);
                     }

                     // ViewModelProvider returns the same view model for this fragment on every
                     // pass of the loop, so all items go to one instance.
                     BarcodeScanViewModel viewModel = new ViewModelProvider(fragment).get(BarcodeScanViewModel.class);
                     // Each scanned item is saved on the view model's scope, so a save is not tied
                     // to the fragment.
                     viewModel.insert(item);
                  }
               }

               return unit;
            }
            case 5: {
               BaseWebCloner cloner = (BaseWebCloner) target;
               ClonerState state = (ClonerState) value;
               // Reads a static value that the rest of this case does not use.
               int flags = BaseWebCloner.NO_FLAGS;
               // Only a running cloner reacts; clearing the flag first means a repeated state
               // event does nothing until the flag is set again.
               if (cloner.isRunning()) {
                  cloner.setRunning(false);
                  // Ordinal 0 starts the cloner, 1 does nothing beyond the refresh, 2 retries only
                  // when shouldRetry allows, and any other ordinal is reported and returns null
                  // without refreshing.
                  int ordinal = state.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           ErrorReporter.report();
                           return null;
                        }

                        if (cloner.shouldRetry()) {
                           cloner.retry(true);
                        }
                     }
                  } else {
                     cloner.start();
                  }

                  // Reached for ordinals 0, 1 and 2, so the cloner refreshes after every handled
                  // state.
                  cloner.refresh();
               }

               return unit;
            }
            case 6:
               return CachedFIdDataSource.a((CachedFIdDataSource) target, (Throwable) value);
            case 7: {
               ChatDatabase chatDatabase = (ChatDatabase) target;
               DatabaseHolder holder = (DatabaseHolder) value;
               // Rows come back newest date first, so the resulting list keeps that order.
               QueryCursor cursor = holder.prepare("select * from chat_titles order by date desc");
               ArrayList titles;
               try {
                  // Column positions are resolved by name once before the loop; a missing column
                  // throws here, and the finally block still closes the cursor.
                  int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "title");
                  int lastMsgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastMsg");
                  int photoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "profilePhoto");
                  int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "date");
                  int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "count");
                  titles = new ArrayList<>();

                  while (cursor.moveToNext()) {
                     String title = cursor.getString(titleIndex);
                     String lastMsg = cursor.getString(lastMsgIndex);
                     byte[] photo;
                     // A null photo column gives a null bitmap, and so does a blob that
                     // BitmapFactory cannot decode.
                     if (cursor.isNull(photoIndex)) {
                        photo = null;
                     } else {
                        photo = cursor.getBlob(photoIndex);
                     }

                     Bitmap bitmap;
                     if (photo != null) {
                        bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
                     } else {
                        bitmap = null;
                     }

                     // The date column is read as milliseconds since the epoch, as the Date(long)
                     // constructor expects.
                     Date date = new Date(cursor.getLong(dateIndex));
                     // The count is narrowed from long to int, so a value above Integer.MAX_VALUE
                     // would wrap around.
                     titles.add(new ChatTitle(title, lastMsg, bitmap, date, (int) cursor.getLong(countIndex)));
                  }
               } finally {
                  // Closing in finally releases the cursor whether the loop finishes or a read
                  // throws.
                  cursor.close();
               }

               return titles;
            }
            case 8:
               return CleanUpWhenOpportunityExpires.a((Job) target, (Throwable) value);
            case 9: {
               DatabaseRef databaseRef = (DatabaseRef) target;
               DatabaseHolder holder = (DatabaseHolder) value;
               // The filter keeps only rows marked deleted, newest deletion first.
               QueryCursor cursor = holder.prepare("select * from deleted_media where deleted = 1 order by deletedAt desc");
               ArrayList mediaList;
               try {
                  int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "filePath");
                  int fileIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "fileIndex");
                  int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
                  int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                  int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
                  mediaList = new ArrayList<>();

                  while (cursor.moveToNext()) {
                     String filePath = cursor.getString(pathIndex);
                     // fileIndex is stored as a long and narrowed to int for the model.
                     int fileIndex = (int) cursor.getLong(fileIndexIndex);
                     long createdAt = cursor.getLong(createdAtIndex);
                     Date createdDate = new Date(createdAt);
                     Date deletedDate = new Date(cursor.getLong(deletedAtIndex));
                     // Because the query only selects rows with deleted = 1, this flag is true for
                     // every row returned here.
                     boolean deleted = (int) cursor.getLong(deletedIndex) != 0;

                     mediaList.add(new DeletedMedia(filePath, fileIndex, createdDate, deletedDate, deleted));
                  }
               } finally {
                  cursor.close();
               }

               return mediaList;
            }
            case 10: {
               RestoreMediaFragment fragment = (RestoreMediaFragment) target;
               Boolean empty = (Boolean) value;
               // Passes the Boolean as received, without unboxing, so a null argument reaches the
               // fragment as null.
               fragment.setEmptyState(empty);
               return unit;
            }
            case 11: {
               SyncFlagHolder holder = (SyncFlagHolder) target;
               // Reads a default zone that this case does not otherwise use.
               TimeZone zone = TimeZoneConstants.DEFAULT_ZONE;
               // Marks the holder as finished; the argument is ignored.
               holder.done = true;
               return unit;
            }
            case 12: {
               ArrayList list = (ArrayList) target;
               String text = (String) value;
               // Collects each string it is called with into the target list, in call order.
               list.add(text);
               return unit;
            }
            case 13: {
               FlowCollector4 collector = (FlowCollector4) target;
               FlowValue flowValue = (FlowValue) value;
               // Pairs the collector with the emitted value in a new adapter rather than acting at
               // once; the byte picks the adapter's behaviour.
               return new FlowPairAdapter(collector, flowValue, (byte) 1);
            }
            case 14: {
               AppContextHolder holder = (AppContextHolder) target;
               Context context = (Context) value;
               String name = holder.name;
               LinkedHashSet defaults = DefaultSet.values;
               // Shares one default set and one factory with the single config built below.
               WorkerCoroutine coroutine = new WorkerCoroutine(defaults, null, (byte) 8);
               ConfigFactory factory = new ConfigFactory(3, null);
               LinkedHashSet options = DefaultOptions.values;
               // Always returns a one-element list holding a config built from the given context
               // and the holder's name.
               return CollectionsKt.listOf(new ResourceConfig(context, name, options, coroutine, factory));
            }
            case 15:
               return LifecycleEventObserver.a((LifecycleEventObserver) target, (Throwable) value);
            case 16: {
               MainMenuFragment fragment = (MainMenuFragment) target;
               Number count = (Integer) value;
               ArrayList items = fragment.items;
               // Needs at least six items and a non-null count; otherwise the menu is left
               // unchanged.
               if (items.size() > 5 && count != null) {
                  int countValue = count.intValue();
                  String.valueOf(countValue);
                  MediaListItem item = (MediaListItem) items.get(5);
                  // Replaces item 5 with a copy that differs only in its count, for example a
                  // count of 12 turns the badge on that entry to 12.
                  items.set(5, item.copy(item.getType(), item.getTitle(), item.getIconRes(), item.isAdSlot(), countValue));
                  // Notifies adapter position 6 for list index 5, so adapter positions here run
                  // one ahead of list indexes.
                  fragment.getAdapter().notifyItemChanged(6);
               }

               return unit;
            }
            case 17:
               // Hands the selected index to the target's handler and returns whatever that
               // handler returns.
               return ((SelectionHandler) target).onSelection((Integer) value);
            case 18: {
               MediaGalleryFragment gallery = (MediaGalleryFragment) target;
               MediaFile mediaItem = (MediaFile) value;
               // Ordinal 0 opens a pager over the images, 1 a video player, 2 an audio player, 3
               // and 4 show an unsupported-preview toast, and any other ordinal is reported and
               // returns null.
               int ordinal = mediaItem.kind.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                           ErrorReporter.report();
                           return result;
                        }

                        // requireContext throws if the gallery is no longer attached when this
                        // runs.
                        Context context = gallery.requireContext();
                        String message = gallery.getString(R.string.media_preview_unsupported);
                        MediaHelpers.showToast(context, message, 0, 56);
                     } else {
                        Fragment fragment = new AudioPlayerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", mediaItem);
                        fragment.setArguments(bundle);
                        gallery.showFragment(fragment);
                     }
                  } else {
                     Fragment fragment = new VideoPlayerFragment();
                     Bundle bundle = new Bundle();
                     bundle.putParcelable("media_item", mediaItem);
                     fragment.setArguments(bundle);
                     gallery.showFragment(fragment);
                  }
               } else {
                  ArrayList mediaItems = gallery.mediaItems;
                  // Only image items go to the pager, so for items [image A, video B, image C] a
                  // tap on C passes [A, C] with position 1.
                  ArrayList images = new ArrayList<>();
                  for (Object item : mediaItems) {
                     if (((MediaFile) item).kind == MediaKind.IMAGE) {
                        images.add(item);
                     }
                  }

                  // If the tapped item is not among the filtered images, indexOf gives -1 and that
                  // value is passed on as the position.
                  int position = images.indexOf(mediaItem);
                  ArrayList mediaList = new ArrayList<>(images);
                  Fragment fragment = new MediaPagerFragment();
                  Bundle bundle = new Bundle();
                  bundle.putParcelableArrayList("media_list", mediaList);
                  bundle.putInt("position", position);
                  fragment.setArguments(bundle);
                  gallery.showFragment(fragment);
               }

               result = unit;
               return result;
            }
            case 19: {
               NativeAdListAdapter adapter = (NativeAdListAdapter) target;
               AdListItem adItem = (AdListItem) value;
               // Forwards the item to the adapter's loader function, which does the actual ad
               // loading.
               adapter.adLoader.invoke(adItem);
               return unit;
            }
            case 20: {
               Context context = (MultiWeb) target;
               ProfileItem profile = (ProfileItem) value;
               int flags = MultiWeb.STATIC_FLAGS;
               // The cloner screens open only on API level 28 (Android 9) or newer; older devices
               // get an explanatory dialog instead.
               if (Build.VERSION.SDK_INT >= 28) {
                  int profileType = profile.profileType;
                  // Profile types 1, 2 and 3 map to the first three cloner screens, and any other
                  // value, including 0 or 4, falls through to the fourth.
                  if (profileType != 1) {
                     if (profileType != 2) {
                        if (profileType != 3) {
                           Intent intent = new Intent(context, WebClonerFour.class);
                           intent.putExtra("profile_name", profile.profileName);
                           context.startActivity(intent);
                        } else {
                           Intent intent = new Intent(context, WebClonerThree.class);
                           intent.putExtra("profile_name", profile.profileName);
                           context.startActivity(intent);
                        }
                     } else {
                        Intent intent = new Intent(context, WebClonerTwo.class);
                        intent.putExtra("profile_name", profile.profileName);
                        context.startActivity(intent);
                     }
                  } else {
                     Intent intent = new Intent(context, WebClonerOne.class);
                     intent.putExtra("profile_name", profile.profileName);
                     context.startActivity(intent);
                  }
               } else {
                  // The dialog's title and message are read through the params' own context, so
                  // they use the theme given to the builder.
                  AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.AlertDialogTheme);
                  AlertDialogParams params = builder.params;
                  params.title = params.context.getText(R.string.multi_web_unsupported_title);
                  params.message = params.context.getText(R.string.multi_web_unsupported_message);
                  builder.create().show();
               }

               return unit;
            }
            case 21: {
               Mutex mutex = (Mutex) target;
               Throwable error = (Throwable) value;
               // Releases the mutex whatever the throwable is, including null, so a waiter can
               // take the lock after the guarded work ends; null means no owner check.
               mutex.unlock(null);
               return unit;
            }
            case 22: {
               MyApplication application = (MyApplication) target;
               Function0 action = (Function0) value;
               int mode = MyApplication.DEFAULT_MODE;
               // The given action is wrapped in the init listener, so it can only run from that
               // listener once initialization reports back.
               MobileAds.initialize(application, new InitListener(application, action));
               return unit;
            }
            case 23: {
               EnumDescriptor descriptor = (EnumDescriptor) target;
               int index = (Integer) value;
               // Builds text of the form "name: description" for one entry; an index outside names
               // throws, and the exception is rethrown unchanged.
               return descriptor.names[index] + ": " + descriptor.getEntry(index).describe();
            }
            case 24: {
               RestoreMessagesActivity activity = (RestoreMessagesActivity) target;
               List messages = (List) value;
               int flags = RestoreMessagesActivity.STATIC_FLAGS;
               // The received message list is ignored; the activity reloads its messages from its
               // own source instead.
               activity.reloadMessages();
               return unit;
            }
            case 25: {
               SessionHolder2 holder = (SessionHolder2) target;
               SupportSQLiteDatabase session = (SupportSQLiteDatabase) value;
               // Stores the database handed over by the callback so the holder can use it later.
               holder.session = session;
               return unit;
            }
            case 26: {
               ConfigFlow database = (ConfigFlow) target;
               OpenHelperConfig config = (OpenHelperConfig) value;
               // Returns the open helper built for the given configuration; the database object
               // does the construction.
               return database.createOpenHelper(config);
            }
            case 27: {
               EnumDescriptorPair descriptor = (EnumDescriptorPair) target;
               int index = (Integer) value;
               // Like kind 23, but the entry comes from an array held by the descriptor instead of
               // a lookup method.
               return descriptor.names[index] + ": " + descriptor.entries[index].describe();
            }
            case 28:
               // Delegates to the activity's helper that sets a dim level from the slider's
               // progress.
               return SliderActivity.dimByProgress((SliderFragment) target, (Float) value);
            default:
               // Takes every kind not listed above, including 29 and above or a negative byte, and
               // treats its target as a diagnostic event repository.
               return UnityAdsModule.b((DiagnosticEventRepository) target, (Throwable) value);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * General constructor; the caller picks a kind whose case casts the target to its actual type.
    */
   public CallbackDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   // rethrows checked exceptions from the callbacks without wrapping them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is, and
      // the RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
