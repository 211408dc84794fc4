package unnamed;

/** Stands for media3's SeekParameters: how far a seek may move before and after the target. */
public final class SeekConfig {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekConfig(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
