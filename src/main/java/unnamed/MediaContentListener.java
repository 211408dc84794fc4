package unnamed;

/** Stands for the ads SDK's MediaContentListener type of the ad manager interface. */
public interface MediaContentListener {
}
