/** Stands for OneSignal's service registration: the classes it serves and how to create the service. */
package unnamed;

import java.util.List;

public abstract class ServiceBinding {
    private final List<Class<?>> classes;

    protected ServiceBinding(List<Class<?>> classes) {
        this.classes = classes;
    }

    public List<Class<?>> getClasses() {
        return classes;
    }

    /** Returns the service, or null when it cannot be made. */
    public abstract Object create(ServiceProvider provider);
}
