package unnamed;

import com.onesignal.core.internal.preferences.IPreferencesService;

/** Saves a Boolean or String value through OneSignal's preferences service. */
public final class PreferenceStoreImpl {
    public final IPreferencesService service;

    public PreferenceStoreImpl(IPreferencesService service) {
        this.service = service;
    }

    public void saveValue(String store, String key, Object value) {
        if (value instanceof Boolean) {
            service.saveBool(store, key, (Boolean) value);
        } else {
            service.saveString(store, key, (String) value);
        }
    }
}
