/*
 * Declares nine distinct instances of a class with no state or methods of its own, so code can
 * tell them apart only by reference identity.
 */
package unnamed;

public final class EmptyMarker extends SingletonBase {
   public static final EmptyMarker FIRST;
   public static final EmptyMarker SECOND;
   public static final EmptyMarker THIRD;
   public static final EmptyMarker FOURTH;
   public static final EmptyMarker FIFTH;
   public static final EmptyMarker SIXTH;
   public static final EmptyMarker SEVENTH;
   public static final EmptyMarker EIGHTH;
   public static final EmptyMarker NINTH;

   static {
      // Each constant is a separate object, created in declaration order when the class is first
      // initialized.
      FIRST = new EmptyMarker();
      SECOND = new EmptyMarker();
      THIRD = new EmptyMarker();
      FOURTH = new EmptyMarker();
      FIFTH = new EmptyMarker();
      SIXTH = new EmptyMarker();
      SEVENTH = new EmptyMarker();
      EIGHTH = new EmptyMarker();
      NINTH = new EmptyMarker();
   }
}
