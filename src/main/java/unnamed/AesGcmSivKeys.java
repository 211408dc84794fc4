/*
 * Builds, once at class load, four shared factory objects for one key type. Two of them share the
 * same type URL, one is tied to the params class, one to the key data class, and the last also
 * takes a key format built from the byte 24.
 */
package unnamed;

public abstract class AesGcmSivKeys {
  public static final KeyParamsFactory keyParser;

  public static final KeyTemplateFactory keyManager;

  public static final KeyParserFactory keyFormat;

  public static final KeyManagerFactory legacyKeyParams;

  static {
    // A single TypeUrl instance is passed to both URL-based factories, so they refer to the same
    // object.
    TypeUrl keyTemplate = TypeUrls.of("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    keyParser = new KeyParamsFactory(SivKeyParams.class);
    keyManager = new KeyTemplateFactory(keyTemplate);
    keyFormat = new KeyParserFactory(SivKeyData.class);
    KeyFormat format = new KeyFormat((byte) 24);
    legacyKeyParams = new KeyManagerFactory(keyTemplate, format);
  }
}
