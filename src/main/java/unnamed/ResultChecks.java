/** Stands for kotlin's ResultKt.throwOnFailure: rethrows the exception of a failed result. */
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
