/** Stands for kotlinx.coroutines' BufferedChannel: the channel its segments belong to; NULL_SEGMENT ends a segment list. */
package unnamed;

public class BufferedChannels {
    public static final ChannelSegmentNode NULL_SEGMENT = new ChannelSegmentNode(-1L, null, null, 0);
}
