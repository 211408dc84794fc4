/** Stands for kotlin-reflect's annotation owner: finds one annotation by its class name. */
package unnamed;

public interface AnnotationOwner {
    ItemAnnotation getAnnotation(ItemKey key);
}
