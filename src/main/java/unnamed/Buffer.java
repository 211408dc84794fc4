package unnamed;

import java.nio.charset.StandardCharsets;

/** Growable byte buffer used to build paths; the bytes sit in a ring of segments (okio's Buffer). */
public class Buffer {
    public Segment head;
    public long size;

    public Buffer write(PathBytes data) {
        write(data.data, 0, data.data.length);
        return this;
    }

    public Buffer writeUtf8(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        write(data, 0, data.length);
        return this;
    }

    public int size() {
        return (int) size;
    }

    public byte[] toByteArray() {
        byte[] result = new byte[(int) size];
        int offset = 0;
        Segment segment = head;
        while (offset < result.length) {
            int count = segment.limit - segment.pos;
            System.arraycopy(segment.data, segment.pos, result, offset, count);
            offset += count;
            segment = segment.next;
        }
        return result;
    }

    /** The tail segment, or a new one, with room for at least minimumCapacity bytes. */
    public Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) throw new IllegalArgumentException("unexpected capacity");
        if (head == null) {
            Segment segment = SegmentPool.take();
            head = segment;
            segment.prev = segment;
            segment.next = segment;
            return segment;
        }
        Segment tail = head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE) tail = tail.push(SegmentPool.take());
        return tail;
    }

    public Buffer write(byte[] source, int offset, int count) {
        int end = offset + count;
        while (offset < end) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += count;
        return this;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        while (byteCount > 0) {
            Segment segment = source.head;
            int toCopy = (int) Math.min(byteCount, segment.limit - segment.pos);
            write(segment.data, segment.pos, toCopy);
            segment.pos += toCopy;
            source.size -= toCopy;
            byteCount -= toCopy;
            if (segment.pos == segment.limit) {
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    /** Moves up to byteCount bytes into sink; -1 when this buffer is empty. */
    public long read(Buffer sink, long byteCount) {
        if (size == 0) return -1L;
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    public Buffer writeHexLong(long value) {
        if (value == 0) return writeUtf8("0");
        return writeUtf8(Long.toHexString(value));
    }
}
