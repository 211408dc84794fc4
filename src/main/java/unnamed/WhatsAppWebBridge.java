/*
 * Bridge exposed to JavaScript in a WebView that receives file downloads from the page and
 * forwards page events to the UI. A download runs in three steps. onDownloadStart opens a temp
 * .part file in a lazily created directory. Each onDownloadChunk appends Base64-decoded bytes.
 * onDownloadEnd closes the file, reads its first 16 bytes to detect a media kind, saves it through
 * a lazily created MediaStoreSaver and deletes the temp file. pendingDownloads maps ids to open
 * files and is guarded by its own monitor, because JavaScript interface calls arrive on a
 * background thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

public final class WhatsAppWebBridge {
   public final ClientHost activity;
   public final View view;
   public final WebView webView;
   public final SharedPreferences preferences;
   /**
    * Built on first use by BridgeAction mode 0; the cast in onDownloadEnd shows that it holds a
    * MediaStoreSaver.
    */
   public final Lazy fileSaver;
   public final Handler handler;
   /**
    * Maps a download id to its StagedFile. Every get, put, remove and clear happens inside
    * synchronized on this map.
    */
   public final HashMap pendingDownloads;
   /**
    * Lazily yields the directory that createTempFile writes into.
    */
   public final Lazy tempDirectory;
   /**
    * Set by cancelAll under the map lock and never cleared here. onDownloadStart checks it under
    * the same lock, so nothing is staged after shutdown.
    */
   public boolean closed;

   public WhatsAppWebBridge(ClientHost activity, View view, WebView webView, SharedPreferences preferences) {
      view.getClass();
      this.activity = activity;
      this.view = view;
      this.webView = webView;
      this.preferences = preferences;
      BridgeAction saverFactory = new BridgeAction(this, (byte)0);
      this.fileSaver = LazyKt.lazy(saverFactory);
      this.handler = new Handler(Looper.getMainLooper());
      this.pendingDownloads = new HashMap<>();
      BridgeAction directoryFactory = new BridgeAction(this, (byte)1);
      this.tempDirectory = LazyKt.lazy(directoryFactory);
   }

   /**
    * Removes the entry under the lock but closes and deletes the file outside it, so file work
    * does not block chunk writers. Each step swallows its own failure, so a failed close still
    * lets the delete run. Unknown ids are ignored.
    */
   public final void cancelDownload(String id) {
      StagedFile staged;
      synchronized (this.pendingDownloads) {
         staged = (StagedFile)TypeIntrinsics.asMutableMap(this.pendingDownloads).remove(id);
      }

      if (staged != null) {
         try {
            staged.stream.close();
         } catch (Throwable ignored) {
         }

         try {
            staged.file.delete();
         } catch (Throwable ignored) {
         }
      }
   }

   /**
    * Copies and clears the map under the lock, then closes and deletes every staged file outside
    * it.
    */
   public final void cancelAll() {
      List staged;
      synchronized (this.pendingDownloads) {
         this.closed = true;
         Collection values = this.pendingDownloads.values();
         values.getClass();
         staged = CollectionsKt.toMutableList((Iterable)values);
         this.pendingDownloads.clear();
      }

      for (StagedFile download : (List<StagedFile>)staged) {
         download.getClass();

         try {
            download.stream.close();
         } catch (Throwable ignored) {
         }

         try {
            download.file.delete();
         } catch (Throwable ignored) {
         }
      }
   }

   /**
    * Posts to the main looper, so it can be called from the JavaScript thread.
    */
   public final void showToast(String message) {
      BridgeAction3 action = new BridgeAction3(this, message, (byte)29);
      this.handler.post(action);
   }

   /**
    * Runs BridgeAction2 mode 4 on the UI thread through the activity.
    */
   @JavascriptInterface
   public final void onClassExistsChat(boolean exists) {
      BridgeAction2 action = new BridgeAction2(this, (byte)4);
      this.activity.runOnUiThread(action);
   }

   /**
    * Returns true only when the id is staged and the chunk was written. A null chunk decodes as
    * empty. Writing under the lock keeps a concurrent cancel from closing the stream in the middle
    * of a write.
    */
   @JavascriptInterface
   public final boolean onDownloadChunk(String id, String chunk) {
      try {
         synchronized (this.pendingDownloads) {
            StagedFile staged = (StagedFile)this.pendingDownloads.get(id);
            if (staged != null) {
               staged.stream.write(Base64.decode(chunk == null ? "" : chunk, 0));
               return true;
            }
         }

         return false;
      } catch (Exception e) {
         this.cancelDownload(id);
         String message = e.getLocalizedMessage();
         this.showToast("Download failed: ".concat(message == null ? "the file could not be saved" : message));
         return false;
      }
   }

   @JavascriptInterface
   public final void onDownloadEnd(String id) {
      StagedFile staged;
      // The entry is removed under the lock, so a repeated end call or a late chunk finds nothing.
      synchronized (this.pendingDownloads) {
         staged = (StagedFile)TypeIntrinsics.asMutableMap(this.pendingDownloads).remove(id);
      }

      if (staged != null) {
         try {
            staged.stream.close();
         } catch (Throwable ignored) {
         }

         File file = staged.file;

         try {
            // An empty file is reported here and then deleted by the finally block.
            if (file.length() == 0L) {
               this.showToast("Download failed: the file was empty");
            } else {
               // The first bytes of the file are used to detect its type
               byte[] header = new byte[16];
               FileInputStream input = new FileInputStream(file);
               int read;
               try {
                  read = input.read(header);
               } catch (Throwable e) {
                  // closeFinally closes the stream and keeps the original exception, which is then
                  // rethrown.
                  CloseableKt.closeFinally(input, e);
                  throw e;
               }

               input.close();
               String typeLabel = null;
               // Only the bytes actually read are passed on, and the detector gets null if nothing
               // was read.
               MediaRequest request = MediaTypes.detect(staged.name, read > 0 ? Arrays.copyOf(header, read) : null);
               MediaKind kind = request.kind;
               Objects.toString(kind);
               if (kind == MediaKind.UNKNOWN) {
                  this.showToast("This file type is not supported");
               } else {
                  // The current time in milliseconds becomes the saved display name; the page's
                  // file name is used only for detection.
                  String displayName = String.valueOf(System.currentTimeMillis());
                  Object result = ((MediaStoreSaver)this.fileSaver.getValue()).saveToMediaStore(file, displayName, request);
                  if (!(result instanceof ErrorResult)) {
                     SavedMedia saved = (SavedMedia)result;
                     // Ordinals 3 and 4 both map to the label File.
                     switch (kind.ordinal()) {
                        case 0:
                           typeLabel = "Image";
                           break;
                        case 1:
                           typeLabel = "Video";
                           break;
                        case 2:
                           typeLabel = "Audio";
                           break;
                        case 3:
                        case 4:
                           typeLabel = "File";
                           break;
                        default:
                           ErrorReporter.unreachable();
                     }

                     this.showToast(typeLabel + " saved to " + saved.dir);
                  }

                  // A failure carried in the result is shown with its own message, or with a
                  // fallback text if it has none.
                  Throwable error = ResultHelpers.exceptionOrNull(result);
                  if (error != null) {
                     String message = error.getLocalizedMessage();
                     this.showToast("Download failed: ".concat(message == null ? "could not save file" : message));
                  }
               }
            }
         } catch (Exception e) {
            // Any exception while reading or saving gets a generic message.
            this.showToast("Download failed, please try again");
         } finally {
            try {
               // The temp file is deleted on every path once the entry has been found.
               file.delete();
            } catch (Throwable ignored) {
            }
         }
      }
   }

   @JavascriptInterface
   public final void onDownloadError(String id, String reason) {
      // The staged file is dropped first, then the generic failure toast is shown.
      this.cancelDownload(id);
      this.onDownloadFailed(reason);
   }

   @JavascriptInterface
   public final void onDownloadFailed(String reason) {
      this.showToast("Download failed, please try again");
   }

   @JavascriptInterface
   public final void onDownloadStart(String id, String fileName, double size) {
      // A null or empty id is ignored. A download already staged under the same id is cancelled
      // first, so restarting an id replaces its file instead of leaving the old stream open.
      if (id != null && id.length() != 0) {
         this.cancelDownload(id);

         try {
            synchronized (this.pendingDownloads) {
               // Checked under the lock that cancelAll also takes, so after shutdown the call does
               // nothing.
               if (!this.closed) {
                  File file = File.createTempFile("dl_", ".part", (File)this.tempDirectory.getValue());
                  HashMap downloads = this.pendingDownloads;
                  // A blank file name is stored as null.
                  String name = fileName == null || StringsKt.isBlank(fileName) ? null : fileName;
                  file.getClass();
                  FileOutputStream stream = new FileOutputStream(file);
                  // The stream stays open until onDownloadEnd, cancelDownload or cancelAll closes
                  // it.
                  downloads.put(id, new StagedFile(name, file, stream));
               }
            }
         } catch (Exception e) {
            // If staging fails, nothing is put in the map, so chunks for this id return false.
            String message = e.getLocalizedMessage();
            this.showToast("Download failed: ".concat(message == null ? "no space to save the file" : message));
         }
      }
   }

   @JavascriptInterface
   public final void onQRCodeReady() {
      // Posts BridgeAction2 mode 2 to the main thread.
      BridgeAction2 action = new BridgeAction2(this, (byte)2);
      this.handler.post(action);
   }

   /**
    * Unlike the other callbacks, this posts ClickAction mode 3 through a new main-looper Handler
    * instead of the shared one.
    */
   @JavascriptInterface
   public final void onWebAppClick(String data) {
      (new Handler(Looper.getMainLooper())).post(new ClickAction((byte)3));
   }

   @JavascriptInterface
   public final void onWebAppClickEvent(String data) {
      // evaluateJavascript must run on the UI thread, so it is posted. The script looks in the
      // page for an element with class _amid and reports the result through onClassExistsChat.
      this.handler.post(() -> this.webView.evaluateJavascript("(function() { var elementExists = document.querySelector('._amid'); if (elementExists) {     Android.onClassExistsChat(true); } else {     Android.onClassExistsChat(false); } })()", null));
      // Only when advanced_mode is on does it also run BridgeAction2 mode 3 on the UI thread.
      if (this.preferences.getBoolean("advanced_mode", false)) {
         BridgeAction2 action = new BridgeAction2(this, (byte)3);
         this.activity.runOnUiThread(action);
      }
   }

   @JavascriptInterface
   public final void onWhatsAppReady() {
      // The ready signal is posted as BridgeAction2 mode 1, and whatsAppNotReady below posts mode
      // 0.
      BridgeAction2 action = new BridgeAction2(this, (byte)1);
      this.handler.post(action);
   }

   @JavascriptInterface
   public final void whatsAppNotReady() {
      BridgeAction2 action = new BridgeAction2(this, (byte)0);
      this.handler.post(action);
   }
}
