package unnamed;

import androidx.media3.common.DataReader;

/** The input an extractor reads from (media3's ExtractorInput in the extractors' signatures). */
public interface MediaInput extends DataReader {
}
