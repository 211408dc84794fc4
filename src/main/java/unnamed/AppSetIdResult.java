package unnamed;

/** The app set id answer that CallbackDispatcher kind 2 hands to the Unity Ads data source. */
public interface AppSetIdResult {
}
