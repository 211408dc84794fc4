package unnamed;

/** okio's Buffer as the HTTP sinks take it. */
public class SegmentBuffer extends Buffer {
}
