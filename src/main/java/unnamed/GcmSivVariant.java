/** Stands for Tink's AesGcmSivParameters.Variant. */
package unnamed;

public enum GcmSivVariant {
    TINK, CRUNCHY, NO_PREFIX;
}
