package unnamed;

/** Stands for media3's SampleExtrasHolder: where a sample lies and how it is encrypted. */
public final class SampleExtras {
    public int size;
    public long offset;
    public Object cryptoData;
}
