package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zendabex.clone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MediaFileHelper {

    private MediaFileHelper() {
    }

    /** Copies the content of src to dst; false when either side cannot be opened. */
    public static boolean copyUriToUri(Context context, Uri src, Uri dst) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(src); OutputStream out = resolver.openOutputStream(dst)) {
            if (in == null || out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        }
    }

    /** Saves the bitmap as a PNG under Pictures/<app name> and tells the user how it went. */
    public static void saveScreenshot(Context context, Bitmap bitmap) {
        String folder = context.getString(R.string.app_name);
        String name = "Screenshot_" + System.currentTimeMillis() + ".png";
        boolean saved = false;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        saved = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    if (!saved) {
                        resolver.delete(uri, null, null);
                    }
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
                if (dir.isDirectory() || dir.mkdirs()) {
                    File file = new File(dir, name);
                    try (OutputStream out = new FileOutputStream(file)) {
                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    if (saved) {
                        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        Toast.makeText(context, saved ? R.string.screenshot_saved : R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cleaner scan of one SAF folder: the files of the category under uri are stored in
     * result.element (a List of FileDetail).
     */
    public static void collectFileDetails(Context context, Uri uri, com.zendabex.clone.whatscleaner.FileType type, Object target,
            kotlin.jvm.internal.Ref.ObjectRef<Object> result, kotlinx.coroutines.CoroutineScope scope) {
        result.element = CleanerFilesKt.getFiles(context, uri, type);
    }

    public static FilePath fromFile(File file) {
        return PathParsing.parseUri(file.toString());
    }
}
