package unnamed;

/** Stands for the ads SDK's acknowledgement listener (request error, its code, ack). */
public interface AckListener {
    void onRequestError(AdErrorParcelable error);

    void onRequestErrorCode(int code);

    void onAck(AckInfo ack);
}
