/*
 * Wraps a reflective TypeVariable so its declared annotations can be looked up by key or listed,
 * provided the variable is also an AnnotatedElement; otherwise lookups give null and listing gives
 * EmptyCollections.EMPTY. Equality, hashing and toString all derive from the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableWrapper extends TypeBase implements AnnotationOwner, Annotated {
   public final TypeVariable typeVariable;

   public TypeVariableWrapper(TypeVariable typeVariable) {
      super();
      this.typeVariable = typeVariable;
   }

   @Override
   public final ItemAnnotation getAnnotation(ItemKey key) {
      // getClass() forces a NullPointerException for a null key before any lookup.
      key.getClass();
      TypeVariable variable = this.typeVariable;
      AnnotatedElement element;
      if (variable instanceof AnnotatedElement) {
         element = (AnnotatedElement)variable;
      } else {
         element = null;
      }

      ItemAnnotation annotation;
      // Null is returned when the variable is not an AnnotatedElement or reports null declared
      // annotations.
      if (element != null) {
         Annotation[] declared = element.getDeclaredAnnotations();
         if (declared != null) {
            annotation = AnnotationHelper.findAnnotation(declared, key);
            return annotation;
         }
      }

      annotation = null;
      return annotation;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TypeVariableWrapper) {
         TypeVariable otherVariable = ((TypeVariableWrapper)other).typeVariable;
         // Only another wrapper whose variable matches under ObjectUtils.areEqual counts as equal,
         // and hashCode uses the same variable, so equal wrappers hash alike.
         if (ObjectUtils.areEqual(this.typeVariable, otherVariable)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Collection getAnnotations() {
      TypeVariable variable = this.typeVariable;
      AnnotatedElement element;
      if (variable instanceof AnnotatedElement) {
         element = (AnnotatedElement)variable;
      } else {
         element = null;
      }

      Object annotations;
      Annotation[] declared;
      if (element != null && (declared = element.getDeclaredAnnotations()) != null) {
         annotations = AnnotationHelper.toCollection(declared);
      } else {
         annotations = EmptyCollections.EMPTY;
      }

      return (Collection)annotations;
   }

   @Override
   public final int hashCode() {
      return this.typeVariable.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(TypeVariableWrapper.class.getName());
      builder.append(": ");
      // Output is the wrapper's class name, a colon and the variable's own string form, for
      // example unnamed.TypeVariableWrapper: T.
      builder.append(this.typeVariable);
      return builder.toString();
   }
}
