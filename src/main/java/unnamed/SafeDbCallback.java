/*
 * ProtoBase subclass whose constructor only forwards the ExceptionSource to the superclass.
 */
package unnamed;

public final class SafeDbCallback extends ProtoBase {
   public SafeDbCallback(ExceptionSource source) {
      super(source);
   }
}
