/** Stands for Tink's AesCmacParameters. */
package unnamed;

public final class CmacParameters extends KeyParameters {
}
