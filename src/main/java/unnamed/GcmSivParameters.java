/** Stands for Tink's AesGcmSivParameters. */
package unnamed;

public final class GcmSivParameters extends KeyParameters {
}
