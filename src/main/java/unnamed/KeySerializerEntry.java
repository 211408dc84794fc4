/** Stands for Tink's KeySerializer: a key class and its serialize function. */
package unnamed;

public final class KeySerializerEntry {
    public final Class keyClass;
    public final KeySerializers function;

    public KeySerializerEntry(Class keyClass, KeySerializers function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
