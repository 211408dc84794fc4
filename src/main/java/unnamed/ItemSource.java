package unnamed;

/** Where an ItemCollector reads items from. */
public interface ItemSource {
}
