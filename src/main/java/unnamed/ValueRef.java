/** Stands for kotlin.jvm.internal.Ref.ObjectRef as the renamed code uses it: one mutable value. */
package unnamed;

public final class ValueRef {
    public Object value;

    /** Starts empty, holding Unset.VALUE. */
    public ValueRef() {
        this(Unset.VALUE);
    }

    public ValueRef(Object value) {
        this.value = value;
    }
}
