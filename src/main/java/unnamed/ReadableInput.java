package unnamed;

import androidx.media3.common.DataReader;

/** Stands for media3's DataReader: something bytes can be read from. */
public interface ReadableInput extends DataReader {
}
