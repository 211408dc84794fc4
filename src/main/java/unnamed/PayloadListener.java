package unnamed;

/** Stands for the ads SDK's receiver of a reward payload. */
public interface PayloadListener {
    void onPayload(RewardedItem rewardedItem);
}
