package unnamed;

/** Stands for the ads SDK's request signal: writes its values into the request (a Bundle or a JSONObject). */
public interface SignalWriter {
    void write(Object target);
}
