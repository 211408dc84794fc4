package unnamed;

import kotlin.coroutines.Continuation;

/** The migrate step of a shared-preferences migration; ResourceConfig uses the library's own. */
public final class ConfigFactory {
    public ConfigFactory(int arity, Continuation completion) {
    }
}
