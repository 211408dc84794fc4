/** Stands for Tink's Parameters: what a key is for, without key material. */
package unnamed;

public abstract class KeyParameters {
}
