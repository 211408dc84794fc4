package unnamed;

import androidx.media3.common.Metadata;

/** Stands for media3's ID3 TextInformationFrame; description is set for TXXX frames. */
public final class TextFrame implements Metadata.Entry {
    public final String id;
    public final String description;
    public final String value;

    public TextFrame(String id, String description, String value) {
        this.id = id;
        this.description = description;
        this.value = value;
    }
}
