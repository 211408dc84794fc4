/*
 * A protobuf-lite style message holding a version, optional details and a byte payload, whose
 * default instance is registered when the class loads. parseFrom parses partially against that
 * default instance. dynamicMethod answers the runtime's requests for message info, new instances
 * and builders.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class ConsentRecord extends ExceptionSource {
    public static final int DEFAULT_VALUE;
    private static final ConsentRecord DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private ConsentDetails details;
    private ByteString payload = ByteString.EMPTY;

    static {
        DEFAULT_VALUE = 0;
        DEFAULT_INSTANCE = new ConsentRecord();
        ExceptionSource.registerDefaultInstance(ConsentRecord.class, DEFAULT_INSTANCE);
    }

    public static ConsentRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (ConsentRecord) ExceptionSource.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsentRecordBuilder newBuilder() {
        return (ConsentRecordBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final void setDetails(ConsentDetails details) {
        this.details = details;
        // Bit 0 of bitField0 records that details were set explicitly.
        this.bitField0 |= 1;
    }

    public final void setPayload(ByteString payload) {
        // A null payload is rejected, so the field, which starts as the empty ByteString, never
        // holds null.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    @Override
    public final Object dynamicMethod(int method, ExceptionSource instance) {
        // Mapped code 2 returns the message info, 3 a fresh message and 4 a builder on the default
        // instance; every other code returns null.
        int methodToInvoke = ProtoErrors.getMethodToInvoke(method);
        if (methodToInvoke != 2) {
            if (methodToInvoke != 3) {
                if (methodToInvoke != 4) {
                    return null;
                }
                return new ConsentRecordBuilder(DEFAULT_INSTANCE);
            }
            return new ConsentRecord();
        }
        Object[] fields = {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
    }

    public final int getVersion() {
        return version;
    }

    public final ConsentDetails getDetails() {
        ConsentDetails details = this.details;
        // Unset details read as the default details instance, so this getter never returns null.
        return details == null ? ConsentDetails.getDefaultInstance() : details;
    }
}
