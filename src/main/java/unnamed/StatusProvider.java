/*
 * Lets callers ask whether the implementor is ready and enabled, and fetch its StatusInfo.
 */
package unnamed;

public interface StatusProvider {
    public boolean isReady();

    public boolean isEnabled();

    StatusInfo getStatusInfo();
}
