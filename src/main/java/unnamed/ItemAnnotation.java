/** Stands for kotlin-reflect's ReflectJavaAnnotation: one Java annotation of an element. */
package unnamed;

import java.lang.annotation.Annotation;

public final class ItemAnnotation {
    public final Annotation annotation;

    public ItemAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
