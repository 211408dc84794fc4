package unnamed;

/** Stands for media3's SampleStream: samples of one selected track. */
public interface SampleInput {
}
