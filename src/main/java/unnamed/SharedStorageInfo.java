/*
 * Holds one set of shared-storage settings in final fields: four flags, three package and backing
 * lists, a secret, two directory paths and client flags. The constructor rejects null references
 * before it assigns anything, so each object field is non-null once built. equals compares all
 * eleven fields, while hashCode combines ten of them and toString prints them for logging.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final StorageSecret secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean forceSharedStorage;
    public final ClientFlags clientFlags;

    /**
     * The three list parameters must be ImmutableList, although the fields are typed as plain
     * List.
     */
    public SharedStorageInfo(boolean shouldUseSharedStorage, ImmutableList enabledBackings, StorageSecret secret, String dirPath, String gmsCoreDirPath, ImmutableList includeStaticConfigPackages, ImmutableList excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean forceSharedStorage, ClientFlags clientFlags) {
        // Each getClass() call is only a null check: a null argument throws NullPointerException
        // here, before any field is set, so no half-built object escapes. The four booleans need
        // no check.
        enabledBackings.getClass();
        secret.getClass();
        dirPath.getClass();
        gmsCoreDirPath.getClass();
        includeStaticConfigPackages.getClass();
        excludeStaticConfigPackages.getClass();
        clientFlags.getClass();
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.forceSharedStorage = forceSharedStorage;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class is final, so this instanceof test matches exactly the same type and binds it
        // as info.
        if (o instanceof SharedStorageInfo info) {
            // The && chain stops at the first field that differs. Intrinsics.areEqual is Kotlin's
            // null-tolerant equality, although the constructor already ensures these fields are
            // non-null.
            return shouldUseSharedStorage == info.shouldUseSharedStorage &&
                    enabledBackings.equals(info.enabledBackings) &&
                    Intrinsics.areEqual(secret, info.secret) &&
                    Intrinsics.areEqual(dirPath, info.dirPath) &&
                    Intrinsics.areEqual(gmsCoreDirPath, info.gmsCoreDirPath) &&
                    includeStaticConfigPackages.equals(info.includeStaticConfigPackages) &&
                    excludeStaticConfigPackages.equals(info.excludeStaticConfigPackages) &&
                    hasStorageInfoFromGms == info.hasStorageInfoFromGms &&
                    allowEmptySnapshotToken == info.allowEmptySnapshotToken &&
                    forceSharedStorage == info.forceSharedStorage &&
                    Intrinsics.areEqual(clientFlags, info.clientFlags);
        }

        // Covers null and any other type.
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the booleans and combines the values in this order. clientFlags is
        // not included, but equal objects still get equal hashes because equals checks every field
        // hashed here.
        return Objects.hash(
                shouldUseSharedStorage, enabledBackings, secret, dirPath, gmsCoreDirPath,
                includeStaticConfigPackages, excludeStaticConfigPackages, hasStorageInfoFromGms,
                allowEmptySnapshotToken, forceSharedStorage
        );
    }

    @Override
    public final String toString() {
        return "SharedStorageInfo(shouldUseSharedStorage=" + shouldUseSharedStorage +
                ", enabledBackings=" + enabledBackings +
                ", secret=" + secret +
                ", dirPath=" + dirPath +
                ", gmsCoreDirPath=" + gmsCoreDirPath +
                ", includeStaticConfigPackages=" + includeStaticConfigPackages +
                ", excludeStaticConfigPackages=" + excludeStaticConfigPackages +
                ", hasStorageInfoFromGms=" + hasStorageInfoFromGms +
                ", allowEmptySnapshotToken=" + allowEmptySnapshotToken +
                "" + forceSharedStorage +
                ", clientFlags=" + clientFlags + ')';
    }
}
