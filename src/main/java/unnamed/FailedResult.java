/** Stands for kotlinx.coroutines' CompletedExceptionally: the state of a job that failed, with its cause. */
package unnamed;

public class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
