package unnamed;

/** V1: framed (header, length, CRC-16); LEGACY: bare base-4 digits. */
public enum EncodingVersion {
    V1,
    LEGACY
}
