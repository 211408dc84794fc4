package unnamed;

public final class FutureListener {
}
