package unnamed;

public final class Mp4AlternateGroup implements MetadataEntry {
   public final int groupId;

   public Mp4AlternateGroup(int groupId) {
      super();
      this.groupId = groupId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof Mp4AlternateGroup)) {
            return false;
         }

         if (this.groupId != ((Mp4AlternateGroup)other).groupId) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, which compares only groupId.
      return this.groupId;
   }

   @Override
   public final String toString() {
      int id = this.groupId;
      // The capacity is the digit count plus 19, the length of "Mp4AlternateGroup: ".
      StringBuilder builder = new StringBuilder(String.valueOf(id).length() + 19);
      builder.append("Mp4AlternateGroup: ");
      builder.append(id);
      return builder.toString();
   }
}
