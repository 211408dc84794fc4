package unnamed;

/** Stands for media3's VideoFrameMetadataListener (renderer message 7). */
public interface SlotEvent {
}
