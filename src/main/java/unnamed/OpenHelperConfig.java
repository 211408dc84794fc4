package unnamed;

/** The configuration a ConfigFlow database opens with. */
public final class OpenHelperConfig {
}
