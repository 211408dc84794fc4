/** Stands for the Kotlin metadata's ProtoBuf.Property: a property as stored in class metadata. */
package unnamed;

public final class PropertyProto {
    public final String name;

    public PropertyProto(String name) {
        this.name = name;
    }
}
