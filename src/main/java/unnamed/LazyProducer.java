/*
 * A zero-argument Kotlin function whose result depends on the variant byte: 0 wraps the owner in a
 * new ProviderHolder, and any other value returns owner.createValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProducer extends Lambda implements Function0 {
   public final byte variant;
   public final LazyOwner owner;

   public LazyProducer(LazyOwner owner, byte variant) {
      super(0);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      LazyOwner owner = this.owner;
      switch(variant) {
      case 0:
         return new ProviderHolder(owner);
      default:
         return owner.createValue();
      }
   }
}
