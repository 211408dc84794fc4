package unnamed;

/** The client a ChannelHolder talks through. */
public interface ChannelClient {
}
