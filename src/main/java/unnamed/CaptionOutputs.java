package unnamed;

import androidx.media3.extractor.TrackOutput;

// The caption track outputs a reader writes SEI / user-data captions to; set when its tracks are made.
public final class CaptionOutputs {
    public TrackOutput[] outputs = new TrackOutput[0];
}
