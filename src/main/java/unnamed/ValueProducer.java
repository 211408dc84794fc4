/** Stands for kotlin.jvm.functions.Function0: a lambda of no arguments. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProducer extends Function0 {
}
