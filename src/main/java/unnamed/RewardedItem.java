package unnamed;

/** Stands for the ads SDK's reward item passed to reward listeners. */
public final class RewardedItem {
}
