package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** Old name of kotlinx.coroutines.sync.Mutex. */
public interface Mutex2 extends Mutex {
}
