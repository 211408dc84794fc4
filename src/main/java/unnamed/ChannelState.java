package unnamed;

/** A state a ChannelHolder has pending. */
public interface ChannelState {
}
