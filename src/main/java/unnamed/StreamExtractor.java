package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import java.io.IOException;

/** Stands for media3's Extractor: reads samples of one container format from an input. */
public interface StreamExtractor {
    boolean sniff(MediaInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(MediaInput input, Counter seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
