/** Stands for kotlin.collections.IndexedValue as combine sends it: a value and the index of its flow. */
package unnamed;

public final class DoItem {
    public final int index;
    public final Object value;

    public DoItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
