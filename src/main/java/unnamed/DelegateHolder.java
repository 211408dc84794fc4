package unnamed;

public final class DelegateHolder {
    public Object delegate;
}
