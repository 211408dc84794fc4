/*
 * A file path value over path bytes, with helpers to split it into segments, take its parent,
 * express it relative to another path, resolve a child and read a Windows drive letter. Both / and
 * \ act as separators, and roots are found through PathHelper.indexOfRoot. Equality, hashing and
 * ordering all compare the raw bytes, so paths that differ only in separator style are distinct.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilePath implements Comparable {
    public static final String separator;
    public static final String SEPARATOR = File.separator;
    public final PathBytes path;

    public FilePath(PathBytes path) {
        this.path = path;
    }

    /**
     * Splits the text after the root at each separator. For example, a/b gives [a, b], a//b gives
     * [a, "", b], and a trailing separator adds no empty last segment.
     */
    public final ArrayList segments() {
        ArrayList result = new ArrayList<>();
        int root = PathHelper.indexOfRoot(this);
        // A backslash right at the root index is skipped as well, and a path with no root starts
        // at 0.
        root = root != -1 ? (root < this.path.size() && this.path.getByte(root) == '\\' ? root + 1 : root) : 0;
        int beginIndex = root;
        int i = root;

        for (int size = this.path.size(); i < size; ++i) {
            // 47 is '/', so slash and backslash both split segments.
            if (this.path.getByte(i) == 47 || this.path.getByte(i) == '\\') {
                result.add(this.path.substring(beginIndex, i));
                beginIndex = i + 1;
            }
        }

        if (beginIndex < this.path.size()) {
            result.add(this.path.substring(beginIndex, this.path.size()));
        }

        return result;
    }

    /**
     * Returns null for ".", a lone separator, "..", a path ending in a ".." segment, and a bare
     * drive root. A name with no separator gets "." as its parent.
     */
    public final FilePath parent() {
        PathBytes dot = PathHelper.DOT;
        PathBytes path = this.path;
        if (!Intrinsics.areEqual(path, dot)) {
            PathBytes backslash = PathHelper.BACKSLASH;
            if (!Intrinsics.areEqual(path, backslash)) {
                PathBytes slash = PathHelper.SLASH;
                if (!Intrinsics.areEqual(path, slash)) {
                    PathBytes last = PathHelper.DOT_DOT;
                    int size = path.size();
                    byte[] lastData = last.data;
                    if (!path.regionMatches(size - lastData.length, last, lastData.length)
                            || path.size() != 2 && !path.regionMatches(path.size() - 3, backslash, 1) && !path.regionMatches(path.size() - 3, slash, 1)) {
                        // The backslash position is used when one is found, and slash is searched
                        // only if there is none.
                        int index = PathBytes.indexOf(path, backslash);
                        if (index == -1) {
                            index = PathBytes.indexOf(path, slash);
                        }

                        // For a drive path such as C:\x, the three-byte root C:\ is the parent,
                        // while C:\ itself falls through to null.
                        if (index == 2 && windowsVolumeLetter() != null) {
                            if (path.size() != 3) {
                                return new FilePath(PathBytes.slice(path, 0, 3, 1));
                            }
                        } else {
                            if (index == 1) {
                                if (path.regionMatches(0, slash, slash.size())) {
                                    return null;
                                }
                            }
                            // Index 0 keeps just the leading separator, so /a has parent /.
                            // Otherwise everything before the separator is kept, so a/b has parent
                            // a.
                            if (index != -1 || windowsVolumeLetter() == null) {
                                if (index == -1) {
                                    return new FilePath(dot);
                                }
                                if (index == 0) {
                                    return new FilePath(PathBytes.slice(path, 0, 1, 1));
                                }
                                return new FilePath(PathBytes.slice(path, 0, index, 1));
                            }
                            // A drive path with no separator, such as C:x, has C: as its parent,
                            // and C: alone has none.
                            if (path.size() != 2) {
                                return new FilePath(PathBytes.slice(path, 0, 2, 1));
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the path that leads from other to this one: one ".." for each of other's segments
     * past the shared prefix, then this path's remaining segments. For example, a/b/c against a/x
     * writes "..", "b" and "c", each followed by a separator, before toPath parses the buffer.
     */
    public final FilePath relativeTo(FilePath other) {
        PathBytes otherPathBytes = other.path;
        int thisRoot = PathHelper.indexOfRoot(this);
        PathBytes thisPathBytes = this.path;
        FilePath thisRootPath = thisRoot == -1 ? null : new FilePath(thisPathBytes.substring(0, thisRoot));
        int otherRoot = PathHelper.indexOfRoot(other);
        // Both roots must match, including both being absent; otherwise the mismatch is reported
        // through PathErrors.fail.
        if (Intrinsics.areEqual(thisRootPath, otherRoot == -1 ? null : new FilePath(otherPathBytes.substring(0, otherRoot)))) {
            ArrayList thisSegments = segments();
            ArrayList otherSegments = other.segments();
            int count = Math.min(thisSegments.size(), otherSegments.size());
            int common;
            for (common = 0; common < count && Intrinsics.areEqual(thisSegments.get(common), otherSegments.get(common)); common++) {}
            // All segments shared and the byte lengths equal are treated as the same path, giving
            // ".".
            if (common == count && thisPathBytes.size() == otherPathBytes.size()) {
                return PathParsing.parseUri(".");
            }
            // A ".." left in other's unmatched tail cannot be undone by climbing, so that case is
            // reported as impossible.
            if (otherSegments.subList(common, otherSegments.size()).indexOf(PathHelper.DOT_DOT) == -1) {
                if (Intrinsics.areEqual(otherPathBytes, PathHelper.DOT)) {
                    return this;
                }
                Buffer buffer = new Buffer();
                // The separator comes from other's root, then this path's root, then the platform
                // separator.
                PathBytes slash = PathHelper.rootOf(other);
                if (slash == null) {
                    slash = PathHelper.rootOf(this);
                    if (slash == null) {
                        slash = PathHelper.toByteString(separator);
                    }
                }
                int otherSize = otherSegments.size();
                for (int i = common; i < otherSize; i++) {
                    buffer.write(PathHelper.DOT_DOT);
                    buffer.write(slash);
                }
                int thisSize = thisSegments.size();
                for (; common < thisSize; common++) {
                    buffer.write((PathBytes) thisSegments.get(common));
                    buffer.write(slash);
                }
                return PathHelper.toPath(buffer, false);
            }
            PathErrors.fail("Impossible relative path to resolve: ", this, " and ", other);
            return null;
        }
        PathErrors.fail("Paths of different roots cannot be relative to each other: ", this, " and ", other);
        return null;
    }

    @Override
    public final int compareTo(Object other) {
        return path.compareTo(((FilePath) other).path);
    }

    /**
     * The child text is first turned into a path and then joined to this one by
     * PathHelper.resolve.
     */
    public final FilePath resolve(String child) {
        Buffer result = new Buffer();
        result.writeUtf8(child);
        return PathHelper.resolve(this, PathHelper.toPath(result, false), false);
    }

    public final Character windowsVolumeLetter() {
        // A letter is returned only when indexOfDrive finds no backslash match and the second byte
        // is ':' (58). '{' and '[' come just after 'z' and 'Z', so the range checks accept only
        // a–z and A–Z.
        if (PathBytes.indexOfDrive(this.path, PathHelper.BACKSLASH) == -1 && this.path.size() >= 2 && this.path.getByte(1) == 58) {
            char letter = (char) this.path.getByte(0);
            if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
                return letter;
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FilePath && Intrinsics.areEqual(((FilePath) other).path, path);
    }

    @Override
    public final int hashCode() {
        return path.hashCode();
    }

    public final File toFile() {
        // The bytes are decoded as UTF-8 to build the java.io.File.
        return new File(path.utf8());
    }

    @Override
    public final String toString() {
        return path.utf8();
    }

    static {
        separator = File.separator;
    }
}
