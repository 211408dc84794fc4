/*
 * Holds two static InstanceToken objects created at class load; reset has an empty body.
 */
package unnamed;

public abstract class SharedInstances {
  public static final InstanceToken first = new InstanceToken();
  public static final InstanceToken second = new InstanceToken();

  public void reset() {
  }
}
