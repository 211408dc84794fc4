/** Stands for kotlin-reflect's ReflectJavaElement: the base of elements read from Java reflection. */
package unnamed;

public abstract class TypeBase {
}
