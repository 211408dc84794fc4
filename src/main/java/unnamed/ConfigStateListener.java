/** Stands for OneSignal's startable service that also listens for replacements of a config model. */
package unnamed;

public interface ConfigStateListener<T> {
    void start();

    void onStateChanged(T config, String state);
}
