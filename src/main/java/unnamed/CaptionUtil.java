package unnamed;

/** Stands for media3's CeaUtil: copies CEA-608/708 caption data out of H.26x SEI messages. */
public final class CaptionUtil {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE_MPEG_CC = 0x3;

    /** Writes the caption data of every SEI message in seiBuffer to each output as a key frame at timeUs. */
    public static void consume(long timeUs, ParsableBytes seiBuffer, TrackSink[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = providerCode == PROVIDER_CODE_ATSC ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == PROVIDER_CODE_DIRECTV) seiBuffer.skipBytes(1);
                boolean messageIsSupportedCeaCaption = countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    messageIsSupportedCeaCaption &= userIdentifier == USER_ID_GA94;
                }
                if (messageIsSupportedCeaCaption) consumeCcData(timeUs, seiBuffer, outputs);
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    private static void consumeCcData(long timeUs, ParsableBytes ccDataBuffer, TrackSink[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        if ((firstByte & 0x40) == 0) return;
        ccDataBuffer.skipBytes(1);
        int sampleLength = (firstByte & 0x1F) * 3;
        int sampleStartPosition = ccDataBuffer.position;
        for (TrackSink output : outputs) {
            ccDataBuffer.setPosition(sampleStartPosition);
            output.sampleData(ccDataBuffer, sampleLength);
            if (timeUs != Long.MIN_VALUE + 1) output.sampleMetadata(timeUs, 1, sampleLength, 0);
        }
    }

    private static int readNon255TerminatedValue(ParsableBytes buffer) {
        int value = 0;
        int b;
        do {
            if (buffer.bytesLeft() == 0) return -1;
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
