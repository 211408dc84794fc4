package unnamed;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/** Glide's Option.CacheKeyUpdater, implemented as initTemp. */
public interface CacheKeyUpdater<T> extends Option.CacheKeyUpdater<T> {
    void initTemp(byte[] keyBytes, T value, MessageDigest digest);

    @Override
    default void update(byte[] keyBytes, T value, MessageDigest digest) {
        initTemp(keyBytes, value, digest);
    }
}
