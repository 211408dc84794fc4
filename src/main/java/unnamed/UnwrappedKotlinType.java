/** Stands for kotlin-reflect's UnwrappedType: a Kotlin type that can be refined and given new attributes. */
package unnamed;

public abstract class UnwrappedKotlinType {
    public abstract UnwrappedKotlinType refine(TypeRefiner refiner);

    public abstract UnwrappedKotlinType substitute(TypeAttributeSet attributes);
}
