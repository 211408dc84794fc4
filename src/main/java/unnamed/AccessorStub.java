package unnamed;

/** Stands for play-services' IAccountAccessor.Stub; callers read marker only to load the class. */
public final class AccessorStub {
    public static int marker;
}
