/** Stands for kotlinx.coroutines' NULL symbol: marks a slot that holds no value yet. */
package unnamed;

public enum Unset {
    VALUE
}
