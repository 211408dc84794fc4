package unnamed;

/** A connection state of an API client; tasks made for a state run only while it is current. */
public interface ConnectionListener {
}
