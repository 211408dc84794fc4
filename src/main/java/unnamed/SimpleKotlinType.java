/** Stands for kotlin-reflect's SimpleType: a Kotlin type that is not flexible. */
package unnamed;

public abstract class SimpleKotlinType extends UnwrappedKotlinType {
    public abstract SimpleKotlinType makeNullable(boolean nullable);

    public abstract SimpleKotlinType replaceAttributes(TypeAttributeSet attributes);

    public abstract SimpleKotlinType refineSimple(TypeRefiner refiner);
}
