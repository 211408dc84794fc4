package unnamed;

import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import java.util.Map;

/** Stands for Guava's Predicate; kind picks the test (0: map entry with a key, 1: non-null key, 2: iTunes gapless text frame). */
public final class FrameFilter {
    public final byte kind;

    public FrameFilter(byte kind) {
        this.kind = kind;
    }

    public boolean apply(Object input) {
        switch (kind) {
            case 0:
                return ((Map.Entry) input).getKey() != null;
            case 1:
                return input != null;
            case 2:
                return input instanceof TextInformationFrame && "iTunSMPB".equals(((TextInformationFrame) input).description);
            default:
                throw new IllegalStateException("no test for kind " + kind);
        }
    }
}
