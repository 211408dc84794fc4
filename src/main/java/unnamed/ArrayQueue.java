/** Stands for kotlin.collections.ArrayDeque as a queue of pending items. */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayQueue extends ArrayDeque<Object> {
}
