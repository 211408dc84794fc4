package unnamed;

/** An entry of a media list that a MediaHolderHandler hands to its click callback. */
public interface MediaEntry {
}
