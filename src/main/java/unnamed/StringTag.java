/*
 * Tag whose name, fixed by the constructor, is also its toString result.
 */
package unnamed;

public abstract class StringTag extends Tag {
   public final String name;

   public StringTag(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
