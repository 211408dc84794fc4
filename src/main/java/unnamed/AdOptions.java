package unnamed;

/** Stands for the ads SDK's AdOptions type of the ad manager interface. */
public class AdOptions {
}
