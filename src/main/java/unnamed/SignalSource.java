package unnamed;

public final class SignalSource {
    public Object delegate;
}
