package unnamed;

import java.util.ArrayList;

// The ads SDK's flag store. Nothing overrides the flags here, so each reads as its default and no experiment is active.
public final class SettingStore {
    public Object get(SettingKey key) {
        return key.defaultValue;
    }

    public Object read(SettingKey key) {
        return get(key);
    }

    public Object read(Flag flag) {
        return Boolean.valueOf(flag.get());
    }

    public Object getValue(SettingKey key) {
        return get(key);
    }

    public ArrayList collectIds() {
        return new ArrayList();
    }
}
