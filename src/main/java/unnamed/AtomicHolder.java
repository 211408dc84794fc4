/*
 * Process-wide singleton that pairs a shared helper with an atomic reference starting out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder
{
    public static final AtomicHolder instance = new AtomicHolder();
    public static final HolderHelper helper = new HolderHelper();
    public final AtomicReference reference = new AtomicReference();
}
