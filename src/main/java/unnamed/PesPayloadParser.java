/*
 * Parses one section from a byte buffer into a Metadata that holds at most one command entry. A
 * bit reader walks the fixed header to extract a 33-bit time offset, the section length and the
 * command type. A byte reader over the same bytes is then moved past that header and reads the
 * command body. A TimestampAdjuster is kept between calls and replaced whenever the packet
 * timestamp stops matching its offset; commands that carry times pass them through it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PesPayloadParser extends SectionParser {
    /**
     * Both readers are fields reused by every call, and each parse resets them over the buffer's
     * backing array up to its limit.
     */
    public final ByteReader byteReader = new ByteReader();
    public final BitReader bitReader = new BitReader();
    public TimestampAdjuster timestampAdjuster;

    @Override
    public final Metadata parse(PacketInfo packetInfo, ByteBuffer byteBuffer) {
        ByteReader byteReader = this.byteReader;
        BitReader bitReader = this.bitReader;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        // stale starts true, so a first call with no adjuster always builds one. From here on,
        // this.timestampAdjuster is non-null for the switch below.
        boolean stale = true;
        if (adjuster != null) {
            long offset;
            // The offset is read while holding the adjuster's monitor.
            synchronized (adjuster) {
                offset = adjuster.timestampOffset;
            }
            stale = packetInfo.timestamp != offset;
        }
        if (stale) {
            long baseTimestamp = packetInfo.baseTimestamp;
            // The new adjuster starts from the base timestamp and is initialised with the base
            // minus the packet timestamp.
            this.timestampAdjuster = new TimestampAdjuster(baseTimestamp);
            this.timestampAdjuster.init(packetInfo.baseTimestamp - packetInfo.timestamp);
        }
        // array() throws for a buffer without an accessible backing array.
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        byteReader.reset(array, limit);
        bitReader.setData(array, limit);
        // The header is consumed as 39 bits skipped, 33 bits of time offset, 20 skipped, 12 bits
        // of section length and 8 bits of command type: 39+33+20+12+8 = 112 bits.
        bitReader.skipBits(39);
        // 33-bit value: one high bit followed by 32 unsigned low bits
        long timeOffset = (long) bitReader.readBits(1) << 32 | (bitReader.readBits(32) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        int sectionLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        // 112 bits is 14 bytes, so this puts the byte reader on the first body byte after the
        // command type.
        byteReader.skipBytes(14);
        CommandEntry command;
        switch (commandType) {
            case 0:
                command = new NullCommand();
                break;
            case 4: {
                // Type 4 reads a count byte, then that many events. Each event has a 4-byte value
                // that is discarded and a flag byte whose top bit skips the details.
                int eventCount = byteReader.readUnsignedByte();
                ArrayList events = new ArrayList<>(eventCount);
                for (int i = 0; i < eventCount; i++) {
                    byteReader.readUnsignedInt();
                    boolean skipDetails = (byteReader.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    if (!skipDetails) {
                        int flags = byteReader.readUnsignedByte();
                        boolean programWide = (flags & 0x40) != 0;
                        boolean hasExtra = (flags & 0x20) != 0;
                        // Flag 0x40 reads a single 4-byte value. Without it, a component count
                        // follows with 5 bytes per component; for example, a count of 2 consumes 1
                        // + 10 bytes.
                        if (programWide) {
                            byteReader.readUnsignedInt();
                        }
                        if (!programWide) {
                            int componentCount = byteReader.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                                components.add(new ComponentEntry((byte) 2));
                            }
                        }
                        // Flag 0x20 adds 5 more bytes, and each detailed event then ends with
                        // skipFlags and two single bytes.
                        if (hasExtra) {
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedInt();
                        }
                        byteReader.skipFlags();
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedByte();
                    }
                    // An event whose details were skipped still gets an entry, with an empty
                    // component list.
                    events.add(new DatabaseRef2(components));
                }
                command = new SpliceScheduleCommand(events);
                break;
            }
            case 5: {
                TimestampAdjuster currentAdjuster = this.timestampAdjuster;
                byteReader.readUnsignedInt();
                // Type 5 starts with the same 4-byte value and flag byte as an event above, and
                // here flag 0x10 also suppresses every time read.
                boolean skipDetails = (byteReader.readUnsignedByte() & 0x80) != 0;
                List components = Collections.EMPTY_LIST;
                long time;
                if (!skipDetails) {
                    int flags = byteReader.readUnsignedByte();
                    boolean programWide = (flags & 0x40) != 0;
                    boolean hasExtra = (flags & 0x20) != 0;
                    boolean noTime = (flags & 0x10) != 0;
                    // A program-level time is read only when 0x40 is set and 0x10 is clear.
                    // Otherwise time takes the same constant this method uses whenever no time is
                    // read.
                    time = programWide && !noTime ? TimeSignalCommand.readTime(timeOffset, byteReader) : -9223372036854775807L;
                    if (!programWide) {
                        int componentCount = byteReader.readUnsignedByte();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        // In per-component mode, each component reads one byte and, unless 0x10 is
                        // set, a time relative to the header offset.
                        for (int j = 0; j < componentCount; j++) {
                            byteReader.readUnsignedByte();
                            long componentTime = !noTime ? TimeSignalCommand.readTime(timeOffset, byteReader) : -9223372036854775807L;
                            Object shared = SpliceComponent.DEFAULT;
                            currentAdjuster.adjust(componentTime);
                            componentList.add(new SpliceComponent((byte) 1));
                        }
                        components = componentList;
                    }
                    if (hasExtra) {
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedInt();
                    }
                    byteReader.skipFlags();
                    byteReader.readUnsignedByte();
                    byteReader.readUnsignedByte();
                } else {
                    time = -9223372036854775807L;
                }
                // The insert command stores both the raw time and its adjusted form.
                long adjustedTime = currentAdjuster.adjust(time);
                command = new SpliceInsertCommand(components, time, adjustedTime);
                break;
            }
            case 6: {
                TimestampAdjuster currentAdjuster = this.timestampAdjuster;
                // Type 6 reads only a time relative to the header offset and stores both the raw
                // and adjusted values.
                long time = TimeSignalCommand.readTime(timeOffset, byteReader);
                long adjustedTime = currentAdjuster.adjust(time);
                command = new TimeSignalCommand((byte) 1, time, adjustedTime);
                break;
            }
            case 255: {
                long identifier = byteReader.readUnsignedInt();
                // Type 255 has a 4-byte identifier, so the remaining body is sectionLength - 4
                // bytes; for example, 20 leaves 16. A section length under 4 makes the array size
                // negative, which throws NegativeArraySizeException.
                int length = sectionLength - 4;
                // Consumes the remaining payload bytes
                byteReader.readBytes(new byte[length], 0, length);
                command = new TimeSignalCommand((byte) 0, identifier, timeOffset);
                break;
            }
            default:
                command = null;
                break;
        }
        // Unknown command types leave command null and produce a Metadata with no entries instead
        // of throwing.
        if (command == null) {
            return new Metadata(new Entry2[0]);
        }
        return new Metadata(new Entry2[]{command});
    }
}
