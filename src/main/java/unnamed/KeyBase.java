/** Stands for Tink's Key. */
package unnamed;

public abstract class KeyBase {
    public abstract KeyParameters getParameters();
}
