package unnamed;

/** Stands for the ads SDK's acknowledgement record passed to an ack listener. */
public final class AckInfo {
}
