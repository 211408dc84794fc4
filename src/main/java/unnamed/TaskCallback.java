/*
 * A Function whose behaviour depends on kind. Kind 0 takes a Throwable for a FlagsHolder target
 * and returns null. Any other kind writes a ConfigProto's settings and details to two files of a
 * CacheStore target. The target and argument types must match the kind, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.os.StrictMode;
import com.google.common.base.Function;

import java.io.IOException;

public final class TaskCallback implements Function {
    public final byte kind;
    public final Object target;

    public TaskCallback(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                FlagsHolder flagsHolder = (FlagsHolder) this.target;
                Throwable error = (Throwable) obj;
                new StringBuilder().append("Failed to commit to updated flags for ").append(flagsHolder.flags);
                return null;
            default:
                CacheStore cacheStore = (CacheStore) this.target;
                ConfigProto configProto = (ConfigProto) obj;
                // Disk writes are allowed only while the files are written, and the finally block
                // restores the previous policy even if a write throws.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
                try {
                    // The ce and de data are each written under their own static lock, ce first.
                    // Only the ce settings are also kept in the store's field.
                    synchronized (CacheStore.ceLock) {
                        CacheStore.write((String) cacheStore.ceFileRef.get(), configProto.getSettings(), "ce-tmp");
                        cacheStore.ceSettings = configProto.getSettings();
                    }
                    synchronized (CacheStore.deLock) {
                        CacheStore.write((String) cacheStore.deFileRef.get(), configProto.getDetails(), "de-tmp");
                        configProto.getDetails();
                    }
                } catch (IOException e) {
                    // IOException is rethrown unchecked because apply cannot declare it.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
                return null;
        }
    }
}
