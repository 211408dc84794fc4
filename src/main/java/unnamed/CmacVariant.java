/** Stands for Tink's AesCmacParameters.Variant. */
package unnamed;

public enum CmacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX;
}
