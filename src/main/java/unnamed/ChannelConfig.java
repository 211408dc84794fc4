package unnamed;

/** The configuration a ChannelHolder is made with. */
public interface ChannelConfig {
}
