package unnamed;

/** The node provider used from API 26. */
public class Api26NodeProvider extends LegacyNodeProvider {
    public Api26NodeProvider(Holder compat) {
        super(compat);
    }
}
