/*
 * A Kotlin function reference to MetadataProto.loadProperty. It reports the name, owner class and
 * JVM signature for reflection, and invoke forwards to that method with the receiver as the first
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class PropertyLoaderReference extends FunctionReference implements Function2 {
    /**
     * A shared instance with arity 2: the MetadataProto receiver plus the PropertyProto argument.
     */
    public static final PropertyLoaderReference INSTANCE = new PropertyLoaderReference(2);

    @Override
    public final String getName() {
        return "loadProperty";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MetadataProto.class);
    }

    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A call with arguments of other types fails here with ClassCastException.
        MetadataProto p1 = (MetadataProto) obj;
        PropertyProto p2 = (PropertyProto) obj2;
        return p1.loadProperty(p2);
    }

    public PropertyLoaderReference(int arity) {
        super(arity);
    }
}
