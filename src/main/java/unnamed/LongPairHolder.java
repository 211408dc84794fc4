package unnamed;

/** Stands for the ads SDK's pair of long signal values; -1 when not read. */
public final class LongPairHolder {
    public long first = -1L;
    public long second = -1L;
}
