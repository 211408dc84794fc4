package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/** Stands for Gson's CollectionTypeAdapterFactory.Adapter: a collection as a JSON array. */
public final class CollectionTypeAdapter extends TypeAdapter {
    public final TypeAdapter elementAdapter;
    public final ObjectConstructor constructor;
    public final byte kind;

    public CollectionTypeAdapter(TypeAdapter elementAdapter, ObjectConstructor constructor, byte kind) {
        this.elementAdapter = elementAdapter;
        this.constructor = constructor;
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Collection collection = (Collection) constructor.construct();
        in.beginArray();
        while (in.hasNext()) {
            collection.add(elementAdapter.read(in));
        }
        in.endArray();
        return collection;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Object element : (Collection) value) {
            elementAdapter.write(out, element);
        }
        out.endArray();
    }
}
