/** Stands for kotlin.jvm.functions.Function0 (raw, as function references implement it). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
