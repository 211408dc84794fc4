/** Stands for kotlin-reflect's annotation helpers over Java annotation arrays. */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationHelper {
    private AnnotationHelper() {
    }

    /** The annotation whose class has the key's name, or null. */
    public static ItemAnnotation findAnnotation(Annotation[] annotations, ItemKey key) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().getName().equals(key.fqName)) {
                return new ItemAnnotation(annotation);
            }
        }
        return null;
    }

    public static List<ItemAnnotation> toCollection(Annotation[] annotations) {
        List<ItemAnnotation> list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new ItemAnnotation(annotation));
        }
        return list;
    }
}
