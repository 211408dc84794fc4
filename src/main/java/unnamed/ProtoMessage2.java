/*
 * Protobuf-lite style message whose default instance is created and registered with LiteMessage
 * when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
   private static final ProtoMessage2 DEFAULT_INSTANCE;
   private int id;
   private int size;
   private ProtoDetail schema;

   @Override
   public final Object dispatch(int method) {
      // The method code is shifted down by one. Code 1 returns the byte 1, 3 returns the field
      // layout, 4 a new message, 5 a builder and 6 the default instance; any other code throws
      // NullPointerException.
      switch(method - 1) {
      case 4:
         return new ProtoMessage2Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      case 0:
         return (byte) 1;
      case 3:
         return new ProtoMessage2();
      case 2:
         return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.typeVerifier, ""});
      }
   }

   static {
      DEFAULT_INSTANCE = new ProtoMessage2();
      LiteMessage.registerDefault(ProtoMessage2.class, DEFAULT_INSTANCE);
   }
}
