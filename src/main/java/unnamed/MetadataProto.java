/** Stands for kotlin-reflect's MemberDeserializer: turns metadata protos into descriptors. */
package unnamed;

public interface MetadataProto {
    /** The property descriptor read from the proto. */
    Object loadProperty(PropertyProto proto);
}
