package unnamed;

/** Stands for media3's SequenceableLoader: something that loads ahead of playback. */
public interface BufferedLoader {
}
