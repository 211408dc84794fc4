/*
 * An immutable parcelable key made of a string, an integer code and a ConfigData payload, plus a
 * priority and an enabled flag. Equality looks only at the key, the code and the payload, using
 * ConfigData.matches for the payload, so two keys that differ only in priority or enabled are
 * equal. writeToParcel stores the five values as numbered fields inside one object that
 * ParcelWriter opens and closes.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConfigKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigKey> CREATOR = new ParcelCreator((byte) 12);

    public final String key;

    public final int code;

    public final ConfigData config;

    public final int priority;

    public final boolean enabled;

    public ConfigKey(String key, int code, ConfigData config, int priority, boolean enabled) {
        this.key = key;
        this.code = code;
        this.config = config;
        this.priority = priority;
        this.enabled = enabled;
    }

    /** For a payload typed as ConfigSpec; ConfigData is the only kind. */
    public ConfigKey(String key, int code, ConfigSpec config, int priority, boolean enabled) {
        this(key, code, (ConfigData) config, priority, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        return key.equals(configKey.key)
                && code == configKey.code
                && config.matches(configKey.config);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, code, config);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Each int and the boolean is written as a header giving the field number and a size of 4,
        // followed by the raw int; enabled is stored as 1 or 0. The returned start is needed by
        // finishObject.
        int j = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 1, key);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(code);
        ParcelWriter.writeParcelable(out, 3, config, flags);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(priority);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObject(out, j);
    }
}
