/*
 * ErrorWrapper subclass that only forwards its ErrorSource to the superclass constructor.
 */
package unnamed;

public final class RetryingCallback extends ErrorWrapper {
   public RetryingCallback(ErrorSource source) {
      super(source);
   }
}
