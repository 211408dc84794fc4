/** Stands for kotlin-reflect's PropertyDescriptor: the name and JVM signature of a property. */
package unnamed;

public final class ProtoDescriptor {
    public final String name;
    public final String signature;

    public ProtoDescriptor(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }
}
