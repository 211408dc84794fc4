/*
 * Base for a JSON parser that holds options, an adapter and an object pool, and turns a whole
 * string into a JsonNode tree. parse runs a StreamDecoder over a TextLexer and then requires that
 * the lexer has reached the end of the input.
 */
package unnamed;

public abstract class JsonParserBase {
   public static final ConnectionRouter DEFAULT;
   public final Owner adapter;
   public final Context2 options;
   public final ObjectPool pool;

   static {
      // The shared DEFAULT instance pairs this fixed Context2 with FutureAwaiter2.INSTANCE.
      Context2 defaultOptions = new Context2(false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC);
      FutureAwaiter2 awaiter = FutureAwaiter2.INSTANCE;
      DEFAULT = new ConnectionRouter(defaultOptions, awaiter);
   }

   /** Json.Default's path: its configuration and module arrive under their interface types. */
   public JsonParserBase(JsonOptions options, JsonAdapter adapter) {
      this((Context2) options, (Owner) adapter);
   }

   public JsonParserBase(Context2 options, Owner adapter) {
      this.options = options;
      this.adapter = adapter;
      // Each parser instance gets its own pool.
      this.pool = new ObjectPool((byte)15);
   }

   public final JsonNode parse(String text) {
      // getClass() acts as a null check, so a null text throws here.
      text.getClass();
      NodeSerializer serializer = NodeSerializer.INSTANCE;
      TextLexer lexer = new TextLexer(text);
      StreamDecoder decoder = new StreamDecoder(this, ReadMode.OBJ, lexer, NodeSerializer.DESCRIPTOR);
      Object result = decoder.decodeValue(serializer);
      // Any token other than 10 after the value means characters are left over, and the parse is
      // rejected.
      if (lexer.nextToken() != 10) {
         // position - 1 points at the character the lexer has just read.
         String message = "Expected EOF after parsing, but had " + text.charAt(lexer.position - 1) + " instead";
         TextLexer.fail$default(lexer, message, 0, (String)null, 6);
         throw null;
      } else {
         return (JsonNode)result;
      }
   }
}
