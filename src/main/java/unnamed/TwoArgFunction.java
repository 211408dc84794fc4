/** Stands for kotlin.jvm.functions.Function2 (raw, as function references implement it). */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
