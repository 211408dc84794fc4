/*
 * Reads the wait time a logging server returns and keeps it as a value object. The JSON object is
 * scanned field by field until nextRequestWaitMillis is found; equality, hashing and toString all
 * rest on that single long.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse fromReader(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Reading stops at the first matching field, so any later fields are never read;
                // the finally block still closes the reader.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value is accepted as a JSON number or as a numeric string; a string that
                    // is not a valid long throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, including an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) other).nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low ones; for a value of 5 the hash is 1000003 ^ 5 =
        // 1000006.
        long folded = value ^ (value >>> 32);
        return 1000003 ^ ((int) folded);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return BuilderHelper.appendLongAndClose(this.nextRequestWaitMillis, "}", sb);
    }
}
