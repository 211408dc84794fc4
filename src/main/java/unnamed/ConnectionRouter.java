/*
 * A JsonParserBase subclass that only forwards its options and adapter to the superclass.
 */
package unnamed;

public final class ConnectionRouter extends JsonParserBase {
    public ConnectionRouter(JsonOptions json, JsonAdapter adapter) {
        super(json, adapter);
    }
}
