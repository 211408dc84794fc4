package unnamed;

public final class AdResponse {
}
