/** Stands for Tink's OutputPrefixType. */
package unnamed;

public enum PrefixType {
    TINK, LEGACY, RAW, CRUNCHY;

    public final String label = name();
}
