package unnamed;

import java.io.IOException;

/** Stands for Retrofit's Converter: turns one value into another. */
public interface ValueAdapter {
    Object convert(Object value) throws IOException;
}
