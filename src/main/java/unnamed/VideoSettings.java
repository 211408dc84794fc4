package unnamed;

/** Stands for the ads SDK's VideoSettings type of the ad manager interface. */
public class VideoSettings {
}
