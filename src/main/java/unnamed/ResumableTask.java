/** Stands for kotlinx.coroutines' DispatchedTask: a task that takes its state and resumes a continuation with it. */
package unnamed;

public interface ResumableTask {
    Object takeState();

    /** The failure the state holds, or null. */
    Throwable exceptionalResult(Object state);

    /** The value the state holds when it is no failure. */
    Object successfulResult(Object state);
}
