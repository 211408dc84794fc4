package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

/** A sample stream handed to a renderer of the first holder. */
public interface NodeKey extends SampleStream {
}
