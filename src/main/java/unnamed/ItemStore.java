package unnamed;

/** Where an ItemCollector keeps items. */
public interface ItemStore {
}
