package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Stands for Gson's MapTypeAdapterFactory.Adapter: a map as a JSON object, or as an array of [key, value] pairs when read. */
public final class MapTypeAdapter extends TypeAdapter {
    public final TypeAdapter keyAdapter;
    public final TypeAdapter valueAdapter;
    public final ObjectConstructor constructor;
    public final byte kind;

    public MapTypeAdapter(TypeAdapter keyAdapter, TypeAdapter valueAdapter, ObjectConstructor constructor, byte kind) {
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.constructor = constructor;
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Map map = (Map) constructor.construct();
        if (peek == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                in.beginArray();
                Object key = keyAdapter.read(in);
                if (map.put(key, valueAdapter.read(in)) != null) throw new JsonSyntaxException("duplicate key: " + key);
                in.endArray();
            }
            in.endArray();
        } else {
            in.beginObject();
            while (in.hasNext()) {
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                Object key = keyAdapter.read(in);
                if (map.put(key, valueAdapter.read(in)) != null) throw new JsonSyntaxException("duplicate key: " + key);
            }
            in.endObject();
        }
        return map;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (Object item : ((Map) value).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            out.name(String.valueOf(entry.getKey()));
            valueAdapter.write(out, entry.getValue());
        }
        out.endObject();
    }
}
