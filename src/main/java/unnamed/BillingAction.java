/*
 * Lists billing broadcast actions, each holding its numeric code as a byte; toString prints that
 * code rather than the constant name.
 */
package unnamed;

public enum BillingAction implements NumericEnum {
   BROADCAST_ACTION_UNSPECIFIED(0),
   PURCHASES_UPDATED_ACTION(1),
   LOCAL_PURCHASES_UPDATED_ACTION(2),
   ALTERNATIVE_BILLING_ACTION(3);

   public final byte value;

   private BillingAction(int value) {
      this.value = (byte)value;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }
}
