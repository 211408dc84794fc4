package unnamed;

import androidx.media3.extractor.ExtractorOutput;

/** Stands for media3's ExtractorOutput: receives the tracks and seek map of an extractor. */
public interface MediaOutput extends ExtractorOutput {
}
