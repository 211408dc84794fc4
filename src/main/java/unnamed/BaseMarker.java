package unnamed;

/** Base marker interface (see MarkerInterface). */
public interface BaseMarker {
}
