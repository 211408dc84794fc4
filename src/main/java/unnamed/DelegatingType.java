/** Stands for kotlin-reflect's DelegatingSimpleType: a simple type that forwards to a delegate. */
package unnamed;

public abstract class DelegatingType extends SimpleKotlinType {
    public abstract SimpleKotlinType getDelegate();

    public abstract DelegatingType replaceDelegate(SimpleKotlinType type);

    public abstract DelegatingType withNullability(boolean nullable);

    public abstract DelegatingType refineType(TypeRefiner refiner);
}
