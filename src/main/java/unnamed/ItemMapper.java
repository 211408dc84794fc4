package unnamed;

/** Maps read items for an ItemCollector. */
public interface ItemMapper {
}
