package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

/** Stands for media3's Ac3Reader; timeUs is the start time of the next packet, if one is pending. */
public final class Ac3Reader {
    public final androidx.media3.extractor.ts.Ac3Reader reader;
    public long timeUs = C.TIME_UNSET;

    public Ac3Reader(String language, int roleFlags, String containerMimeType, byte kind) {
        this.reader = new androidx.media3.extractor.ts.Ac3Reader(language, roleFlags, containerMimeType);
    }

    public void seek() {
        reader.seek();
        timeUs = C.TIME_UNSET;
    }

    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        reader.createTracks(output, idGenerator.generator);
    }

    public void consume(ByteReader data) {
        if (timeUs != C.TIME_UNSET) {
            reader.packetStarted(timeUs, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            timeUs = C.TIME_UNSET;
        }
        ParsableByteArray array = new ParsableByteArray(data.data, data.limit);
        array.setPosition(data.position);
        reader.consume(array);
        data.position = array.getPosition();
    }
}
