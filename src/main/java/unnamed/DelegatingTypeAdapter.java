package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** A type adapter that forwards reads and writes to another one. */
public final class DelegatingTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;
    public final byte kind;

    public DelegatingTypeAdapter(TypeAdapter delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }
}
