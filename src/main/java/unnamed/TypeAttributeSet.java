/** Stands for kotlin-reflect's TypeAttributes: the attributes carried by a type. */
package unnamed;

public interface TypeAttributeSet {
}
