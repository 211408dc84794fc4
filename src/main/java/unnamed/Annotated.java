/** Stands for kotlin-reflect's JavaAnnotationOwner: lists the annotations of an element. */
package unnamed;

import java.util.Collection;

public interface Annotated {
    Collection getAnnotations();
}
