package unnamed;

import com.google.gson.TypeAdapter;

/** Stands for Gson, answering adapter look-ups by this package's TypeToken. */
public final class Gson {
    public final com.google.gson.Gson gson;

    public Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter getAdapter(TypeToken typeToken) {
        return gson.getAdapter(typeToken.toGson());
    }
}
