/*
 * Links the CMAC parameter and key classes to their serializers and parsers, keyed by class for
 * writing and by the AES-CMAC key type URL for reading. It also converts between CmacVariant and
 * OutputPrefixType. The two conversion methods are inverses: NO_PREFIX maps to RAW and back, while
 * TINK, CRUNCHY and LEGACY keep their names. Any value outside these four throws
 * GeneralSecurityException instead of being mapped.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrefixTypeConverter {
    public static final ParametersSerializerEntry PARAMETERS_SERIALIZER;
    public static final ParametersParserEntry PARAMETERS_PARSER;
    public static final KeySerializerEntry KEY_SERIALIZER;
    public static final KeyParserEntry KEY_PARSER;

    static {
        PARAMETERS_SERIALIZER = new ParametersSerializerEntry(CmacParameters.class, ParameterSerializers.CMAC);
        PARAMETERS_PARSER = new ParametersParserEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", ParameterParsers.CMAC);
        KEY_SERIALIZER = new KeySerializerEntry(CmacKey.class, KeySerializers.CMAC);
        KEY_PARSER = new KeyParserEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", KeyParsers.CMAC);
    }

    public static OutputPrefixType toOutputPrefixType(CmacVariant variant) throws GeneralSecurityException {
        if (variant == CmacVariant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == CmacVariant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (variant == CmacVariant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        if (variant == CmacVariant.LEGACY) {
            return OutputPrefixType.LEGACY;
        }
        // A null variant also ends up here, giving a message that ends in null.
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
    }

    public static CmacVariant toVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
        if (prefixType == OutputPrefixType.TINK) {
            return CmacVariant.TINK;
        }
        if (prefixType == OutputPrefixType.CRUNCHY) {
            return CmacVariant.CRUNCHY;
        }
        if (prefixType == OutputPrefixType.LEGACY) {
            return CmacVariant.LEGACY;
        }
        // Any remaining type other than RAW is rejected, with its label in the message.
        if (prefixType != OutputPrefixType.RAW) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.label));
        }
        return CmacVariant.NO_PREFIX;
    }
}
