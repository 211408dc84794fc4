/*
 * A DelegatingType that carries a second SimpleKotlinType alongside its delegate. Nullability
 * changes apply to both types, while attribute replacement and replaceDelegate change only the
 * delegate and keep the paired type. The refine methods build a new pair from the same two types
 * without using the refiner, and the remaining overrides forward to these methods.
 */
package unnamed;

import java.util.Objects;

public final class PairedType extends DelegatingType {
   public final SimpleKotlinType delegate;
   public final SimpleKotlinType paired;

   public PairedType(SimpleKotlinType delegate, SimpleKotlinType paired) {
      super();
      // These getClass calls reject null arguments with NullPointerException.
      delegate.getClass();
      paired.getClass();
      this.delegate = delegate;
      this.paired = paired;
   }

   @Override
   public final PairedType withNullability(boolean nullable) {
      return new PairedType(this.delegate.makeNullable(nullable), this.paired.makeNullable(nullable));
   }

   @Override
   public final SimpleKotlinType replaceAttributes(TypeAttributeSet attributes) {
      attributes.getClass();
      return new PairedType(this.delegate.replaceAttributes(attributes), this.paired);
   }

   @Override
   public final PairedType refineType(TypeRefiner refiner) {
      return new PairedType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.paired));
   }

   @Override
   public final SimpleKotlinType getDelegate() {
      return this.delegate;
   }

   @Override
   public final DelegatingType replaceDelegate(SimpleKotlinType type) {
      return new PairedType(type, this.paired);
   }

   @Override
   public final SimpleKotlinType makeNullable(boolean nullable) {
      return this.withNullability(nullable);
   }

   @Override
   public final UnwrappedKotlinType refine(TypeRefiner refiner) {
      return this.refineType(refiner);
   }

   @Override
   public final SimpleKotlinType refineSimple(TypeRefiner refiner) {
      return this.refineType(refiner);
   }

   @Override
   public final UnwrappedKotlinType substitute(TypeAttributeSet attributes) {
      return this.replaceAttributes(attributes);
   }
}
