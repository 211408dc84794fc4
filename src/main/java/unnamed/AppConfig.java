/** Stands for OneSignal's config model, as far as the app id. */
package unnamed;

public interface AppConfig {
    String getAppId();
}
