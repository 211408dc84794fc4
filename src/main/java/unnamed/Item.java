package unnamed;

/** An item collected by an ItemCollector. */
public interface Item {
}
