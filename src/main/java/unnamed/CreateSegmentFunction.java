/*
 * Kotlin function reference to BufferedChannels.createSegment, taking a segment id and the
 * previous segment and returning a new ChannelSegmentNode linked to it.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, BufferedChannels.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object rawId, Object rawPrevious) {
        long id = ((Number) rawId).longValue();
        ChannelSegmentNode previous = (ChannelSegmentNode) rawPrevious;
        ChannelSegmentNode nullSegment = BufferedChannels.NULL_SEGMENT;
        // The new node reuses the previous node's channel and passes 0 as the last argument; a
        // null previous node or a null channel throws NullPointerException.
        return new ChannelSegmentNode(id, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
