/** The rank of each element in an explicit ordering. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class OrderMap extends ConcurrentHashMap<Object, Integer> {
}
