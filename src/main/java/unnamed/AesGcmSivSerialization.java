/*
 * Holds the objects that convert AES-GCM-SIV keys and their parameters to and from serialized
 * form, along with the two mappings between a key's variant and its output prefix type. The four
 * static objects are built once, in the static initializer, from singleton functions. Serializers
 * are bound to a Java class, while both parsers are bound to the same type URL string.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivSerialization {
    public static final KeySerializer KEY_SERIALIZER;
    public static final KeyParser KEY_PARSER;
    public static final ParametersSerializer keyFormatSerializer;
    public static final ParametersParser keyFormatParser;


    /**
     * Maps each variant to the prefix type written on serialization. Any other value, including
     * null, throws instead of falling back to a default.
     */
    public static PrefixType toOutputPrefixType(GcmSivVariant variant) throws GeneralSecurityException {
        if (variant == GcmSivVariant.TINK) {
            return PrefixType.TINK;
        }
        if (variant == GcmSivVariant.CRUNCHY) {
            return PrefixType.CRUNCHY;
        }
        if (variant == GcmSivVariant.NO_PREFIX) {
            return PrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
    }

    /**
     * This is the inverse mapping, but it is not one-to-one. LEGACY is read as CRUNCHY, so a
     * LEGACY key that is serialized again comes out as CRUNCHY.
     */
    public static GcmSivVariant toVariant(PrefixType prefixType) throws GeneralSecurityException {
        if (prefixType == PrefixType.TINK) {
            return GcmSivVariant.TINK;
        }
        if (prefixType == PrefixType.CRUNCHY || prefixType == PrefixType.LEGACY) {
            return GcmSivVariant.CRUNCHY;
        }
        if (prefixType == PrefixType.RAW) {
            return GcmSivVariant.NO_PREFIX;
        }
        // Unknown prefix types throw here. A null prefixType throws a NullPointerException when
        // its label is read.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.label));
    }

    static {
        Class<GcmSivKey> keyClass = GcmSivKey.class;
        SerializeKeyFunction serializeKey = SerializeKeyFunction.INSTANCE;
        KEY_SERIALIZER = new KeySerializer(keyClass, serializeKey);
        ParseKeyFunction parseKey = ParseKeyFunction.INSTANCE;
        // The key parser and the parameters parser below use the same type URL.
        KEY_PARSER = new KeyParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", parseKey);
        Class<GcmSivParameters> parametersClass = GcmSivParameters.class;
        SerializeParametersFunction serializeParameters = SerializeParametersFunction.INSTANCE;
        keyFormatSerializer = new ParametersSerializer(parametersClass, serializeParameters);
        ParseParametersFunction parseParameters = ParseParametersFunction.INSTANCE;
        keyFormatParser = new ParametersParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", parseParameters);
    }
}
