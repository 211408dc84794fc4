package unnamed;

import androidx.media3.common.Metadata;

/** Stands for media3's ID3 CommentFrame (COMM). */
public final class CommentFrame implements Metadata.Entry {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
