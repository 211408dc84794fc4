/** Stands for OneSignal's model change arguments: the name of the changed property. */
package unnamed;

public interface PreferenceKey {
    String getName();
}
