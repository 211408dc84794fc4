package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import kotlin.text.StringsKt;

/** Title of a saved file: its name without the extension, else the date it was saved. */
public final class MediaFormatter {
    private MediaFormatter() {
    }

    public static String format(MediaFile media, Context context) {
        String title = media.name == null ? "" : StringsKt.substringBeforeLast(media.name, '.', media.name);
        if (!StringsKt.isBlank(title)) {
            return title;
        }
        return DateUtils.formatDateTime(context, media.dateAdded, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }
}
