/** Stands for kotlin-reflect's KDeclarationContainerImpl: the Java class that declares a callable. */
package unnamed;

public final class OwnerScope {
    public final Class<?> jClass;

    public OwnerScope(Class<?> jClass) {
        this.jClass = jClass;
    }
}
