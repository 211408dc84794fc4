package unnamed;

public final class SignalBundle {
}
