/*
 * Extracts encoder delay and padding from ID3 metadata and stores them in the two public fields.
 * readGapless first collects comment frames whose description is "iTunSMPB" and tries their text
 * with parseGapless, stopping at the first success. Only if none succeeds does it try the text
 * information frames accepted by a FrameFilter built with (byte) 2. parseGapless writes the fields
 * only on success, so they stay -1 when nothing matches.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import com.google.common.collect.ImmutableList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Anchored at the start, it needs a leading space, skips the first group of eight hex digits
     * and captures the next two; for example " 00000000 00000210 000003C4" gives delay 0x210 = 528
     * and padding 0x3C4 = 964.
     */
    public static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * -1 means no value has been parsed yet.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    /**
     * Uses find, so text after the three groups is allowed. Returns false and leaves both fields
     * untouched when the pattern misses, both values are zero, or parsing throws.
     */
    public final boolean parseGapless(String str) {
        Matcher matcher = GAPLESS_PATTERN.matcher(str);
        if (matcher.find()) {
            try {
                int parseInt = Integer.parseInt(matcher.group(1), 16);
                int parseInt2 = Integer.parseInt(matcher.group(2), 16);
                // Both values zero counts as no information, so earlier values are kept.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.encoderDelay = parseInt;
                    this.encoderPadding = parseInt2;
                    return true;
                }
                return false;
            } catch (NumberFormatException unused) {
                return false;
            }
        }
        return false;
    }

    public final void readGapless(Metadata metadata) {
        ImmutableList.Builder builder = ImmutableList.builder();
        androidx.media3.common.Metadata.Entry[] frameArr = metadata.entries;
        int length = frameArr.length;
        int i2 = 0;
        while (true) {
            CommentFrame commentFrame = null;
            if (i2 >= length) {
                break;
            }
            androidx.media3.common.Metadata.Entry frame = frameArr[i2];
            if (CommentFrame.class.isAssignableFrom(frame.getClass())) {
                CommentFrame commentFrame2 = CommentFrame.class.cast(frame);
                if (commentFrame2.description.equals("iTunSMPB")) {
                    commentFrame = commentFrame2;
                }
            }
            if (commentFrame != null) {
                builder.add(commentFrame);
            }
            i2++;
        }
        // Frames are tried in metadata order and the first that parses wins.
        ListIterator it = builder.build().listIterator(0);
        while (it.hasNext()) {
            if (parseGapless(((CommentFrame) it.next()).text)) {
                return;
            }
        }
        // Reached only when no matching comment frame parsed.
        FrameFilter frameFilter = new FrameFilter((byte) 2);
        ImmutableList.Builder builder2 = ImmutableList.builder();
        androidx.media3.common.Metadata.Entry[] frameArr2 = metadata.entries;
        int length2 = frameArr2.length;
        for (int i3 = 0; i3 < length2; i3++) {
            androidx.media3.common.Metadata.Entry frame2 = frameArr2[i3];
            TextInformationFrame textFrame = null;
            if (TextInformationFrame.class.isAssignableFrom(frame2.getClass())) {
                TextInformationFrame textFrame2 = TextInformationFrame.class.cast(frame2);
                if (frameFilter.apply(textFrame2)) {
                    textFrame = textFrame2;
                }
            }
            if (textFrame != null) {
                builder2.add(textFrame);
            }
        }
        ListIterator it2 = builder2.build().listIterator(0);
        // The empty body is intended: the condition itself stops at the first frame that parses.
        while (it2.hasNext() && !parseGapless(((TextInformationFrame) it2.next()).value)) {
        }
    }
}
