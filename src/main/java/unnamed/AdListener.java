package unnamed;

/** Stands for the ads SDK's IAdListener binder interface held by an ad manager. */
public interface AdListener extends RemoteAdListener {
}
