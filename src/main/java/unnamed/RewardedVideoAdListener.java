package unnamed;

/** Stands for the ads SDK's RewardedVideoAdListener type of the ad manager interface. */
public interface RewardedVideoAdListener {
}
