package unnamed;

/** Stands for the ads SDK's ad initiator type (which kind of ad started a request). */
public enum AdInitiatorType {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD
}
