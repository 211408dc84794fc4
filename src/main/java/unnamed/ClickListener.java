package unnamed;

/** Stands for the ads SDK's ClickListener type of the ad manager interface. */
public interface ClickListener {
}
