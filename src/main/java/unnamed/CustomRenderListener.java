package unnamed;

/** Stands for the ads SDK's CustomRenderListener type of the ad manager interface. */
public interface CustomRenderListener {
}
