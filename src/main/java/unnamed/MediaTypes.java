package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

/** Detects the type of a download from its first bytes, else from its file name. */
public final class MediaTypes {
    public static final Set<MediaRequest> entries;

    static {
        LinkedHashSet<MediaRequest> types = new LinkedHashSet<>();
        add(types, MediaKind.IMAGE, "image/jpeg", "jpg", "jpeg");
        add(types, MediaKind.IMAGE, "image/png", "png");
        add(types, MediaKind.IMAGE, "image/gif", "gif");
        add(types, MediaKind.IMAGE, "image/webp", "webp");
        add(types, MediaKind.IMAGE, "image/heic", "heic");
        add(types, MediaKind.VIDEO, "video/mp4", "mp4");
        add(types, MediaKind.VIDEO, "video/3gpp", "3gp");
        add(types, MediaKind.VIDEO, "video/webm", "webm");
        add(types, MediaKind.VIDEO, "video/quicktime", "mov");
        add(types, MediaKind.VIDEO, "video/x-matroska", "mkv");
        add(types, MediaKind.AUDIO, "audio/mpeg", "mp3");
        add(types, MediaKind.AUDIO, "audio/mp4", "m4a");
        add(types, MediaKind.AUDIO, "audio/aac", "aac");
        add(types, MediaKind.AUDIO, "audio/ogg", "ogg", "opus");
        add(types, MediaKind.AUDIO, "audio/wav", "wav");
        add(types, MediaKind.AUDIO, "audio/amr", "amr");
        add(types, MediaKind.DOCUMENT, "application/pdf", "pdf");
        add(types, MediaKind.DOCUMENT, "text/plain", "txt");
        add(types, MediaKind.DOCUMENT, "text/csv", "csv");
        add(types, MediaKind.DOCUMENT, "application/msword", "doc");
        add(types, MediaKind.DOCUMENT, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        add(types, MediaKind.DOCUMENT, "application/vnd.ms-excel", "xls");
        add(types, MediaKind.DOCUMENT, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
        add(types, MediaKind.DOCUMENT, "application/vnd.ms-powerpoint", "ppt");
        add(types, MediaKind.DOCUMENT, "application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
        add(types, MediaKind.DOCUMENT, "application/zip", "zip");
        add(types, MediaKind.DOCUMENT, "application/vnd.android.package-archive", "apk");
        entries = Collections.unmodifiableSet(types);
    }

    private MediaTypes() {
    }

    private static void add(Set<MediaRequest> types, MediaKind kind, String mimeType, String... extensions) {
        for (String extension : extensions) {
            types.add(new MediaRequest(kind, mimeType, extension));
        }
    }

    /**
     * The header wins over the name; a name whose extension is not known and a header that is not
     * recognised give UNKNOWN.
     */
    public static MediaRequest detect(String name, byte[] header) {
        String byHeader = header == null ? null : extensionOf(header);
        String extension = byHeader != null ? byHeader
                : name == null ? "" : StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        for (MediaRequest type : entries) {
            if (type.extension.equals(extension)) {
                return type;
            }
        }
        return new MediaRequest(MediaKind.UNKNOWN, "application/octet-stream", extension);
    }

    private static String extensionOf(byte[] h) {
        if (starts(h, 0, 0xFF, 0xD8, 0xFF)) return "jpg";
        if (starts(h, 0, 0x89, 'P', 'N', 'G')) return "png";
        if (ascii(h, 0, "GIF8")) return "gif";
        if (ascii(h, 0, "RIFF") && ascii(h, 8, "WEBP")) return "webp";
        if (ascii(h, 0, "RIFF") && ascii(h, 8, "WAVE")) return "wav";
        if (ascii(h, 4, "ftyp")) {
            if (ascii(h, 8, "M4A")) return "m4a";
            if (ascii(h, 8, "3gp")) return "3gp";
            if (ascii(h, 8, "qt")) return "mov";
            if (ascii(h, 8, "heic") || ascii(h, 8, "heix") || ascii(h, 8, "mif1")) return "heic";
            return "mp4";
        }
        if (starts(h, 0, 0x1A, 0x45, 0xDF, 0xA3)) return "webm";
        if (ascii(h, 0, "OggS")) return "ogg";
        if (h.length > 1 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xF6) == 0xF0) return "aac";
        if (ascii(h, 0, "ID3") || (h.length > 1 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xE0) == 0xE0)) return "mp3";
        if (ascii(h, 0, "#!AMR")) return "amr";
        if (ascii(h, 0, "%PDF")) return "pdf";
        return null;
    }

    private static boolean ascii(byte[] h, int offset, String text) {
        byte[] expected = text.getBytes(StandardCharsets.US_ASCII);
        return h.length >= offset + expected.length
                && Arrays.equals(Arrays.copyOfRange(h, offset, offset + expected.length), expected);
    }

    private static boolean starts(byte[] h, int offset, int... expected) {
        if (h.length < offset + expected.length) return false;
        for (int i = 0; i < expected.length; i++) {
            if ((h[offset + i] & 0xFF) != expected[i]) return false;
        }
        return true;
    }
}
