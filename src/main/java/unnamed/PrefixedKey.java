/*
 * Serialized key record holding a type URL and its byte form, key material, material type, output
 * prefix type and an optional id requirement. create requires RAW keys to have no id requirement
 * and every other prefix type to have one; on a violation it calls ErrorReporter.report with the
 * message and returns null instead of building a key.
 */
package unnamed;

public final class PrefixedKey implements SerializedForm {
   public final String typeUrl;
   public final ByteArrayValue typeBytes;
   public final ByteBlock keyMaterial;
   public final MaterialType materialType;
   public final OutputPrefixType outputPrefixType;
   public final Integer idRequirement;

   public PrefixedKey(String type, ByteBlock keyMaterial, MaterialType fmt, OutputPrefixType outputPrefixType, Integer idRequirement) {
      super();
      this.typeUrl = type;
      // The byte form is derived here once from the type string.
      this.typeBytes = KeyUtil.toBytes(type);
      this.keyMaterial = keyMaterial;
      this.materialType = fmt;
      this.outputPrefixType = outputPrefixType;
      this.idRequirement = idRequirement;
   }

   public static PrefixedKey create(String type, ByteBlock keyMaterial, MaterialType fmt, OutputPrefixType outputPrefixType, Integer idRequirement) {
      if (outputPrefixType == OutputPrefixType.RAW) {
         if (idRequirement != null) {
            ErrorReporter.report("Keys with output prefix type raw should not have an id requirement.");
            return null;
         }
      } else if (idRequirement == null) {
         ErrorReporter.report("Keys with output prefix type different from raw should have an id requirement.");
         return null;
      }

      return new PrefixedKey(type, keyMaterial, fmt, outputPrefixType, idRequirement);
   }
}
