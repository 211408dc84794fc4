package unnamed;

public final class JsEngine {
}
