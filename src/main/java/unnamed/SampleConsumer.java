package unnamed;

/** Takes the payload of a sample at its time in microseconds. */
public interface SampleConsumer {
    void consume(long timeUs, ParsableBytes bytes);
}
