package unnamed;

import androidx.media3.extractor.ts.TsPayloadReader;

/** Stands for media3's TsPayloadReader.TrackIdGenerator. */
public final class TrackIdGenerator {
    public final TsPayloadReader.TrackIdGenerator generator;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement, byte kind) {
        this.generator = new TsPayloadReader.TrackIdGenerator(programNumber, firstTrackId, trackIdIncrement);
    }
}
