/** Stands for Tink's OutputPrefixType. */
package unnamed;

public enum OutputPrefixType {
    TINK, LEGACY, RAW, CRUNCHY;

    public final String label = name();
}
