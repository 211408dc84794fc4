/** Stands for OneSignal's service provider: looks a service up by the class it is registered under. */
package unnamed;

public interface ServiceProvider {
    Object getService(Class<?> c);
}
