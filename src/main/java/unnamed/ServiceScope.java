/** Stands for the OneSignal service that the stored app id is pushed into. */
package unnamed;

public interface ServiceScope {
    void setAppId(String appId);
}
