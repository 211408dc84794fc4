/** Stands for kotlinx-serialization's JsonElement: a parsed JSON tree. */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class JsonNode {
    public static final Primitive NULL = new Primitive("null", false);

    /** A string (isString) or a number, boolean or null literal. */
    public static final class Primitive extends JsonNode {
        public final String content;
        public final boolean isString;

        public Primitive(String content, boolean isString) {
            this.content = content;
            this.isString = isString;
        }

        @Override
        public String toString() {
            return isString ? '"' + content.replace("\\", "\\\\").replace("\"", "\\\"") + '"' : content;
        }
    }

    public static final class Obj extends JsonNode {
        public final Map<String, JsonNode> fields;

        public Obj(Map<String, JsonNode> fields) {
            this.fields = fields;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<String, JsonNode> entry : fields.entrySet()) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append(new Primitive(entry.getKey(), true)).append(':').append(entry.getValue());
            }
            return out.append('}').toString();
        }
    }

    public static final class Arr extends JsonNode {
        public final List<JsonNode> items;

        public Arr(List<JsonNode> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("[");
            for (JsonNode item : items) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append(item);
            }
            return out.append(']').toString();
        }
    }
}
