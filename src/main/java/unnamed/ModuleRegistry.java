/*
 * Builds a comma-separated list of registered module names, appending each distinct name once
 * under a class-wide lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet moduleSet = new HashSet();

    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String name) {
        if (moduleSet.add(name)) {
            moduleNames += ", " + name;
        }
    }
}
