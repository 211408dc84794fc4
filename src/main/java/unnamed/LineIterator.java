/*
 * Splits a CharSequence into lines, treating "\n", "\r" and "\r\n" as breaks, and returns each
 * line as a String without its break. hasNext scans ahead once and caches the result in state (0
 * unknown, 1 ready, 2 done); next consumes it and moves nextStart past the break. Text ending in a
 * break yields a final empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {

    public int nextStart = 0;
    // length of the line break after the current line: 1, 2 for "\r\n", -1 after the last line
    public int nextEnd = 0;
    public byte state = 0;
    public int lineEnd = 0;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        // A cached answer is returned as is, so repeated hasNext calls do not rescan.
        if (this.state != 0) {
            return this.state == 1;
        } else if (this.nextEnd < 0) {
            this.state = 2;
            return false;
        } else {
            int i = nextStart;
            int len = text.length();
            // Starts at 2 for "\r\n"; it drops to 1 for a lone break, and -1 records that the text
            // ended without a break.
            int delimiterLength = 2;

            while (true) {
                if (i >= text.length()) {
                    delimiterLength = -1;
                    break;
                }

                char ch = text.charAt(i);
                if (ch != '\n' && ch != '\r') {
                    i++;
                    continue;
                }

                int following;
                // For "a\r\nb", the '\r' at index 1 is followed by '\n', so the length stays 2,
                // the line ends at 1 and the next one starts at 3.
                if (ch != '\r' || (following = i + 1) >= text.length() || text.charAt(following) != '\n') {
                    delimiterLength = 1;
                }
                len = i;
                break;
            }

            this.state = 1;
            this.nextEnd = delimiterLength;
            this.lineEnd = len;
            return true;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            CollectionsUtil.throwNoSuchElement();
            return null;
        } else {
            state = 0;

            int next1 = this.nextStart;
            nextStart = this.lineEnd + this.nextEnd;

            return text.subSequence(next1, lineEnd).toString();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
