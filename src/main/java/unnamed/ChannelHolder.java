/*
 * Groups a channel's key, config and client with two listener slots, tagged 0 and 1 and built
 * against this holder, plus a mutable pending state.
 */
package unnamed;

public final class ChannelHolder {
    public final String key;
    public final ListenerSlot primaryListener = new ListenerSlot(this, (byte) 0);
    public final ListenerSlot secondaryListener = new ListenerSlot(this, (byte) 1);
    public final ChannelConfig config;
    public final ChannelClient client;
    public ChannelState pendingState;

    public ChannelHolder(String key, ChannelConfig config, ChannelClient client) {
        this.key = key;
        this.config = config;
        this.client = client;
    }
}
