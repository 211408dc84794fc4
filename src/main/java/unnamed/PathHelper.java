package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.StringsKt;

/** URL and path prefix checks. */
public final class PathHelper {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static final PathBytes SLASH = PathBytes.of("/");
    public static final PathBytes BACKSLASH = PathBytes.of("\\");
    public static final PathBytes DOT = PathBytes.of(".");
    public static final PathBytes DOT_DOT = PathBytes.of("..");

    /** Length of the path's root (as in "/", "\\server" or "C:\"), or -1 for a relative path. */
    public static int indexOfRoot(FilePath path) {
        PathBytes bytes = path.path;
        if (bytes.size() == 0) {
            return -1;
        }
        if (bytes.getByte(0) == '/') {
            return 1;
        }
        if (bytes.getByte(0) == '\\') {
            if (bytes.size() > 2 && bytes.getByte(1) == '\\') {
                int uncRootEnd = PathBytes.indexOf(bytes, BACKSLASH, 2);
                return uncRootEnd == -1 ? bytes.size() : uncRootEnd;
            }
            return 1;
        }
        if (bytes.size() > 2 && bytes.getByte(1) == ':' && bytes.getByte(2) == '\\' && isLetter(bytes.getByte(0))) {
            return 3;
        }
        return -1;
    }

    /** The separator the path uses, or null when it has none. */
    public static PathBytes rootOf(FilePath path) {
        if (PathBytes.indexOfDrive(path.path, SLASH) != -1) {
            return SLASH;
        }
        if (PathBytes.indexOfDrive(path.path, BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    public static PathBytes toByteString(String separator) {
        if (separator.equals("/")) {
            return SLASH;
        }
        if (separator.equals("\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + separator);
    }

    /** child below parent; an absolute child or one with a volume letter stands as it is. */
    public static FilePath resolve(FilePath parent, FilePath child, boolean normalize) {
        if (indexOfRoot(child) != -1 || child.windowsVolumeLetter() != null) {
            return child;
        }
        PathBytes slash = rootOf(parent);
        if (slash == null) {
            slash = rootOf(child);
            if (slash == null) {
                slash = toByteString(FilePath.separator);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(parent.path);
        if (buffer.size() > 0) {
            buffer.write(slash);
        }
        buffer.write(child.path);
        return toPath(buffer, normalize);
    }

    /**
     * Parses the buffer's bytes as a path: the root is kept, "." and empty segments are dropped,
     * ".." is dropped at an absolute root and, when normalizing, pops the segment before it.
     */
    public static FilePath toPath(Buffer buffer, boolean normalize) {
        byte[] in = buffer.toByteArray();
        Buffer result = new Buffer();
        PathBytes slash = null;
        int pos = 0;
        while (pos < in.length && (in[pos] == '/' || in[pos] == '\\')) {
            if (slash == null) {
                slash = in[pos] == '/' ? SLASH : BACKSLASH;
            }
            pos++;
        }
        boolean windowsUncPath = pos >= 2 && BACKSLASH.equals(slash);
        if (windowsUncPath) {
            result.write(slash);
            result.write(slash);
        } else if (pos > 0) {
            result.write(slash);
        } else {
            int limit = nextSlash(in, 0);
            if (slash == null) {
                slash = limit == -1 ? toByteString(FilePath.separator) : in[limit] == '/' ? SLASH : BACKSLASH;
            }
            if (BACKSLASH.equals(slash) && in.length >= 2 && in[1] == ':' && isLetter(in[0])) {
                pos = limit == 2 ? 3 : 2;
                result.write(new PathBytes(Arrays.copyOfRange(in, 0, pos)));
            }
        }
        boolean absolute = result.size() > 0;
        ArrayList<PathBytes> parts = new ArrayList<>();
        while (pos < in.length) {
            int limit = nextSlash(in, pos);
            int end = limit == -1 ? in.length : limit;
            PathBytes part = new PathBytes(Arrays.copyOfRange(in, pos, end));
            pos = end + 1;
            if (part.equals(DOT_DOT)) {
                if (!absolute || !parts.isEmpty()) {
                    if (!normalize || parts.isEmpty() || parts.get(parts.size() - 1).equals(DOT_DOT)) {
                        parts.add(part);
                    } else if (!windowsUncPath || parts.size() != 1) {
                        parts.remove(parts.size() - 1);
                    }
                }
            } else if (!part.equals(DOT) && part.size() != 0) {
                parts.add(part);
            }
        }
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                result.write(slash);
            }
            result.write(parts.get(i));
        }
        if (result.size() == 0) {
            result.write(DOT);
        }
        return new FilePath(new PathBytes(result.toByteArray()));
    }

    private static int nextSlash(byte[] bytes, int from) {
        for (int i = from; i < bytes.length; i++) {
            if (bytes[i] == '/' || bytes[i] == '\\') {
                return i;
            }
        }
        return -1;
    }

    private static boolean isLetter(byte c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z';
    }
}
