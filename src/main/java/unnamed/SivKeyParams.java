/** Stands for Tink's AesGcmSivParameters (legacy key manager). */
package unnamed;

public final class SivKeyParams extends KeyParameters {
}
