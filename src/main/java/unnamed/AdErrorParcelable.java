package unnamed;

public final class AdErrorParcelable {
}
