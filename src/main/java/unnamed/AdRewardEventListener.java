package unnamed;

/** Stands for the ads SDK's reward listener. */
public interface AdRewardEventListener {
    void onPayload(RewardedItem rewardedItem);
}
