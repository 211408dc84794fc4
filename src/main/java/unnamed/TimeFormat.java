package unnamed;

import android.text.format.DateUtils;

/** Playback time texts. */
public final class TimeFormat {
    /** Retrofit's buffering response converter: the body read whole before it is handed on. */
    public static final ValueAdapter bufferedAdapter = value -> ResponsePayload.buffer((ResponsePayload) value);

    /** A duration in milliseconds as [H:]MM:SS. */
    public static String format(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }

    public static String formatRelative(java.util.Date date, java.util.Date now, boolean is24Hour) {
        return TimeFormats.formatRelative(date, now, is24Hour);
    }

    /** The UTF-8 bytes of a text as a TextKind (okio's ByteString.encodeUtf8). */
    public static TextKind of(String text) {
        return TextKind.encodeUtf8(text);
    }
}
