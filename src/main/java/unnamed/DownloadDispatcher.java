package unnamed;

import android.content.Context;

import java.util.List;

/** Downloads items in order under a tag, at most limit of them (all when limit is 0 or less). */
public final class DownloadDispatcher {
    public static DownloadResult execute(Context context, List items, String tag, int limit) {
        int count = limit > 0 ? Math.min(limit, items.size()) : items.size();
        for (int i = 0; i < count; i++) {
            int code = ((DownloadItem) items.get(i)).download(context, tag);
            if (code != 0) {
                return new DownloadResult(code);
            }
        }
        return new DownloadResult(0);
    }
}
