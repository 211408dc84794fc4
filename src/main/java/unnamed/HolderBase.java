package unnamed;

/** Holds one object, readable and replaceable through value. */
public class HolderBase {
    public Object value;

    public HolderBase(Object value) {
        this.value = value;
    }
}
