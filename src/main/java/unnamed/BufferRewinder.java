package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

/** Glide's DataRewinder under the holder's names: getBuffer() rewinds and returns the data, reset() releases it. */
public interface BufferRewinder extends DataRewinder<Object> {
    Object getBuffer();

    void reset();

    @Override
    default Object rewindAndGet() {
        return getBuffer();
    }

    @Override
    default void cleanup() {
        reset();
    }
}
