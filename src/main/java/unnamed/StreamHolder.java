/*
 * Holds one StreamCore built from two sides and options, with a fixed byte argument of 16 and
 * false.
 */
package unnamed;

public final class StreamHolder
{
    public final StreamCore stream;

    public StreamHolder(StreamSide first, StreamSide second, StreamOptions options)
    {
        stream = new StreamCore(first, second, options, (byte)16, false);
    }
}
