package unnamed;

/** Stands for the ads SDK's VideoHandle type of the ad manager interface. */
public class VideoHandle {
}
