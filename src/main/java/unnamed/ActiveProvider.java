/*
 * Exposes a clock and tells whether its implementer is currently active.
 */
package unnamed;

public interface ActiveProvider {
    Clock getClock();

    boolean isActive();
}
