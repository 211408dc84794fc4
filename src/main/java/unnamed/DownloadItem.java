package unnamed;

import android.content.Context;

/** One item to download; download returns a result code, 0 on success. */
public interface DownloadItem {
    int download(Context context, String tag);
}
