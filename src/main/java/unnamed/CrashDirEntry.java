/*
 * An immutable value for one file entry, made of a name, an optional last-modified time and a
 * length, with field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CrashDirEntry {
    public final String name;
    public final Long lastModifiedMs;
    public final long lengthBytes;

    public CrashDirEntry(String name, Long lastModifiedMs, long lengthBytes) {
        this.name = name;
        this.lastModifiedMs = lastModifiedMs;
        this.lengthBytes = lengthBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CrashDirEntry) {
                CrashDirEntry entry = (CrashDirEntry)other;
                // lastModifiedMs may be null, and areEqual treats two nulls as equal.
                if (this.name.equals(entry.name) && Intrinsics.areEqual(this.lastModifiedMs, entry.lastModifiedMs)) {
                    if (this.lengthBytes == entry.lengthBytes) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, and a null time contributes 0, so
        // entries that are equal always hash the same.
        int result = (this.name.hashCode() * 31 + (this.lastModifiedMs == null ? 0 : this.lastModifiedMs.hashCode())) * 31;
        return Long.hashCode(this.lengthBytes) + result;
    }

    @Override
    public final String toString() {
        return "CrashDirEntry(name=" + this.name + ", lastModifiedMs=" + this.lastModifiedMs + ", lengthBytes=" + this.lengthBytes + ")";
    }

}
