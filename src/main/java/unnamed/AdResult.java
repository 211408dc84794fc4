package unnamed;

public final class AdResult {
}
