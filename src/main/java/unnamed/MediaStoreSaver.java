/*
 * Copies a local file into shared storage and reports where it landed. saveToMediaStore first
 * rejects an empty file, then cleans the requested name and appends the request's extension. On
 * API 29 and later it inserts a pending MediaStore row, streams the bytes into it and clears the
 * pending flag, deleting the row on any failure. On older releases it writes into a folder under
 * external storage, picking a free " (n)" name, triggering a media scan and deleting a partial
 * file on failure. directoryFor supplies the relative folder for both paths.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class MediaStoreSaver {
  /**
   * Supplies the content resolver on API 29 and later, and the scan context on older releases.
   */
  public final ClientHost context;

  public MediaStoreSaver(ClientHost ctx) {
    context = ctx;
  }

  /**
   * Returns SavedMedia on success and ErrorResult on failure; an unrecognized kind throws. An
   * empty or missing file is rejected before anything is created.
   */
  public final Object saveToMediaStore(
    File file,
    String requestedName,
    MediaRequest request
  ) {
    // The length read here is the one reported in SavedMedia.
    long length = file.length();
    if (length <= 0L) {
      IllegalArgumentException input =
          new IllegalArgumentException("Nothing to save: file was empty");
      return new ErrorResult(input);
    } else {
      String mimeType = request.mimeType;
      MediaKind kind = request.kind;
      // Drops only the last extension: "clip.final.mp4" gives "clip.final", and a name without a
      // dot is kept whole.
      String baseName = StringsKt.substringBeforeLast(requestedName, '.', requestedName);
      if (StringsKt.isBlank(baseName)) {
        // A name like ".jpg" leaves an empty base, so a default is used.
        baseName = "media";
      }

      // Characters not allowed in file names become underscores.
      Pattern regex = Pattern.compile("[\\\\/:*?\"<>|]");
      Matcher matcher = regex.matcher(baseName);
      String updated = matcher.replaceAll("_");
      // For example, a base of "a:b" becomes "a_b" and, with extension "png", "a_b.png".
      String finalName =
          ProtoErrors.concat(updated, ".", request.extension);
      int sdkInt = Build.VERSION.SDK_INT;
      Object result;
      // RELATIVE_PATH and IS_PENDING, used below, need API 29, so older releases write the file
      // directly.
      if (sdkInt >= 29) {
        ContentResolver resolver = context.getContentResolver();
        String directory = directoryFor(kind);

        Uri collection;
        // Ordinals 0, 1 and 2 pick the image, video and audio collections; 3 and 4 share
        // Downloads.
        switch (kind.ordinal()) {
          case 0:
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            break;
          case 1:
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            break;
          case 2:
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            break;
          case 3:
          case 4:
            if (sdkInt >= 29) {
              collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            } else {
              collection = MediaStore.Files.getContentUri("external");
            }
            break;
          default:
            ErrorReporter.noWhenBranchMatched();
            return null;
        }

        ContentValues content = new ContentValues();
        content.put(MediaStore.MediaColumns.DISPLAY_NAME, finalName);
        content.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        content.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        // The row stays pending, hidden from other apps, until the bytes are written and the flag
        // is cleared.
        content.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri insertedUri;
        try {
          insertedUri = resolver.insert(collection, content);
        } catch (Exception e) {
          // No row exists yet, so there is nothing to delete.
          return new ErrorResult(e);
        }

        if (insertedUri == null) {
          IllegalStateException err =
              new IllegalStateException("MediaStore refused to create ".concat(finalName));
          result = new ErrorResult(err);
        } else {
          Exception throwable;
          try {
            OutputStream stream = resolver.openOutputStream(insertedUri);
            if (stream == null) {
              throw new IllegalStateException("Could not open " + finalName + " for writing");
            }
            try {
              FileInputStream input = new FileInputStream(file);
              try {
                // Copies with an 8 KB buffer; closeFinally closes the stream while keeping the
                // copy error as the one rethrown.
                ByteStreamsKt.copyTo(input, stream, 8192);
              } catch (Throwable copyError) {
                CloseableKt.closeFinally(input, copyError);
                throw copyError;
              }
              input.close();
              stream.flush();
            } catch (Throwable writeError) {
              CloseableKt.closeFinally(stream, writeError);
              throw writeError;
            }
            stream.close();
            // Cleared so the update below changes only IS_PENDING.
            content.clear();
            content.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // Zero updated rows counts as failure, which sends control to the cleanup that deletes
            // the row.
            if (resolver.update(insertedUri, content, null, null) == 0) {
              throw new IllegalStateException(
                  "Could not clear pending flag for ".concat(finalName)
              );
            }
            return new SavedMedia(
                insertedUri, finalName, directory, length
            );
          } catch (Exception e) {
            throwable = e;
          }

          // Any failure after insertion deletes the row so no pending entry is left; a failing
          // delete is ignored so the original error is reported.
          try {
            resolver.delete(insertedUri, null, null);
          } catch (Throwable ignored) {}

          result = new ErrorResult(throwable);
        }
      } else {
        int counter = 1;
        String directory = directoryFor(kind);
        // Legacy path: the same relative folder, resolved under the external storage root.
        File base = new File(
          Environment.getExternalStorageDirectory(),
          directory
        );
        // mkdirs runs only when the folder is absent.
        if (!base.exists() && !base.mkdirs()) {
          IllegalStateException err =
              new IllegalStateException(
                  "Could not create ".concat(directory)
              );
          result = new ErrorResult(err);
        } else {
          File target = new File(base, finalName);
          // When "photo.jpg" exists, this tries "photo (1).jpg", then "photo (2).jpg" and so on;
          // without an extension it tries "notes (1)". The loop stops at the first free name.
          if (target.exists()) {
            String namePart = StringsKt.substringBeforeLast(finalName, '.', finalName);
            String extension = StringsKt.substringAfterLast(
              finalName, '.', ""
            );
            while (true) {
              String indexedName;
              if (extension.length() == 0) {
                indexedName = namePart + " (" + counter + ")";
              } else {
                indexedName =
                    namePart + " (" + counter + ")." + extension;
              }

              target = new File(base, indexedName);
              if (!target.exists()) {
                break;
              }

              ++counter;
            }
          }

          Exception throwable;
          try {
            FileOutputStream stream = new FileOutputStream(target);
            try {
              FileInputStream input = new FileInputStream(file);
              try {
                ByteStreamsKt.copyTo(input, stream, 8192);
              } catch (Throwable copyError) {
                CloseableKt.closeFinally(input, copyError);
                throw copyError;
              }
              input.close();
              stream.flush();
            } catch (Throwable writeError) {
              CloseableKt.closeFinally(stream, writeError);
              throw writeError;
            }
            stream.close();
            // Scanning makes the new file visible to media queries; no completion callback is
            // passed.
            MediaScannerConnection.scanFile(
                context,
                new String[] { target.getAbsolutePath() },
                new String[] { mimeType },
                null
            );
            // No content Uri exists on this path, and the name may carry the " (n)" suffix.
            return new SavedMedia(
                null, target.getName(), directory, length
            );
          } catch (Exception e) {
            throwable = e;
          }

          // Removes a partly written file; errors here are ignored so the copy error is returned.
          try {
            if (target.exists()) {
              target.delete();
            }
          } catch (Throwable ignored) {}

          result = new ErrorResult(throwable);
        }
      }
      return result;
    }
  }

  /**
   * Images and video go under DCIM, audio under Music, and kinds 3 and 4 under Downloads.
   */
  public static String directoryFor(MediaKind kind) {
    String directory;
    switch (kind.ordinal()) {
      case 0:
      case 1:
        // Each result is a relative path: the standard folder name plus a fixed subfolder.
        directory = PathStrings.concat(Environment.DIRECTORY_DCIM, "/ZendaBex Media");
        break;
      case 2:
        directory = PathStrings.concat(Environment.DIRECTORY_MUSIC, "/ZendaBex Media");
        break;
      case 3:
      case 4:
        directory = PathStrings.concat(Environment.DIRECTORY_DOWNLOADS, "/ZendaBex Media");
        break;
      default:
        // An unmatched ordinal goes to ErrorReporter.noWhenBranchMatched, followed by a null
        // return.
        ErrorReporter.noWhenBranchMatched();
        return null;
    }

    return directory;
  }
}
