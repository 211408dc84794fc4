/** Stands for kotlinx.coroutines' SupervisorJob(): a job whose children fail independently. */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class SupervisorJob {
    private SupervisorJob() {
    }

    public static JobHandle create() {
        return new JobHandle(SupervisorKt.SupervisorJob(null));
    }
}
