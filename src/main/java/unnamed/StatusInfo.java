package unnamed;

/** Status details a StatusProvider gives. */
public interface StatusInfo {
}
