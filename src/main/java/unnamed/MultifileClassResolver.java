/*
 * A no-argument Kotlin function object with two bodies, chosen by the order of the constructor
 * arguments. The order (PackageContainer, PackageData) sets mode 0, which evaluates the owner's
 * lazy scope slot and asks the descriptor for its DECLARED members in that scope. The order
 * (PackageData, PackageContainer) sets mode 1, which reads the owner's lazy binary class and
 * returns the facade Class of a multifile class part, or null. Both modes read the lazy slots at
 * the moment invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultifileClassResolver extends Lambda implements Function0 {
    public final byte mode;
    public final PackageData owner;
    public final PackageContainer descriptor;

    public MultifileClassResolver(PackageContainer packageContainer, PackageData packageData) {
        super(0);
        this.mode = (byte) 0;
        this.descriptor = packageContainer;
        this.owner = packageData;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    LazySlot scopeSlot = this.owner.scope;
                    PropertyRef property = PackageData.PROPERTIES[1];
                    Object scope = scopeSlot.invoke();
                    return this.descriptor.collectMembers((MemberScopeRef) scope, MemberOrigin.DECLARED);
                }
                default: {
                    LazySlot classSlot = this.owner.binaryClass;
                    PropertyRef property = PackageData.PROPERTIES[0];
                    BinaryClassInfo binaryClassInfo = (BinaryClassInfo) classSlot.invoke();
                    String multifileClassName = null;
                    if (binaryClassInfo != null) {
                        ClassHeaderInfo header = binaryClassInfo.header;
                        String str = header.multifileClassName;
                        // Only a header of kind MULTIFILE_CLASS_PART keeps its facade name; any
                        // other kind, or a missing binary class, leaves the name null.
                        if (header.kind != ClassHeaderKind.MULTIFILE_CLASS_PART) {
                            str = null;
                        }
                        multifileClassName = str;
                    }
                    // the facade name is stored in internal form, with slashes
                    Class<?> cls = multifileClassName != null && multifileClassName.length() > 0 ? this.descriptor.javaClass.getClassLoader().loadClass(multifileClassName.replace('/', '.')) : null;
                    // An absent or empty name returns null without loading anything. Otherwise the
                    // name is loaded through the class loader of descriptor.javaClass, and a
                    // ClassNotFoundException passes out unchanged through sneakyThrow.
                    return cls;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * It takes the same two fields as the first constructor; only the swapped parameter order
     * selects mode 1.
     */
    public MultifileClassResolver(PackageData packageData, PackageContainer packageContainer) {
        super(0);
        this.mode = (byte) 1;
        this.owner = packageData;
        this.descriptor = packageContainer;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
