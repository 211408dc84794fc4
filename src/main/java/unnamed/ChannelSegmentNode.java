/** Stands for kotlinx.coroutines' ChannelSegment: one segment of a buffered channel's cell list. */
package unnamed;

public final class ChannelSegmentNode {
    public final long id;
    public final ChannelSegmentNode prev;
    public final BufferedChannels channel;
    /** Number of pointers (senders, receivers, buffer end) that reference this segment. */
    public int pointers;

    public ChannelSegmentNode(long id, ChannelSegmentNode prev, BufferedChannels channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
