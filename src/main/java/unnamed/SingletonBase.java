package unnamed;

/** Base of classes whose instances are told apart by identity only. */
public abstract class SingletonBase {
}
