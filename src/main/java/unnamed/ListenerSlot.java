package unnamed;

/** One of a ChannelHolder's listener slots; kind 0 is the primary slot, 1 the secondary. */
public final class ListenerSlot {
    public final ChannelHolder owner;
    public final byte kind;

    public ListenerSlot(ChannelHolder owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
