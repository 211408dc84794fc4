/** Stands for OneSignal's handler of single-property changes in a model. */
package unnamed;

public interface PreferenceListener {
    void onPreferenceChanged(PreferenceKey preference, String key);
}
