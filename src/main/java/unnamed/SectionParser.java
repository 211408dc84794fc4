package unnamed;

import java.nio.ByteBuffer;

/** Stands for media3's SimpleMetadataDecoder: decodes one buffer into metadata. */
public abstract class SectionParser {
    public abstract Metadata parse(PacketInfo packetInfo, ByteBuffer buffer);
}
