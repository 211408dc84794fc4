package unnamed;

/** Stands for the ads SDK's PaidEventListener type of the ad manager interface. */
public interface PaidEventListener {
}
