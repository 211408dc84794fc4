package unnamed;

/** Stands for clearcut's LogEventBuilder: one log event's payload and codes, then sent. */
public interface LogEventBuilder {
    void setPayload(byte[] payload);

    void setStatusCode(int statusCode);

    void setEventCode(int eventCode);

    void finish();

    void send();
}
