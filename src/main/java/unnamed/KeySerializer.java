/** Stands for Tink's KeySerializer: a key class and its serialize function. */
package unnamed;

public final class KeySerializer {
    public final Class keyClass;
    public final SerializeKeyFunction function;

    public KeySerializer(Class keyClass, SerializeKeyFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
