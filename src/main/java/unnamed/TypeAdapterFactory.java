package unnamed;

import com.google.gson.TypeAdapter;

/** Stands for Gson's TypeAdapterFactory, keyed by this package's Gson and TypeToken; null when the type is not handled. */
public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
