/** Stands for kotlinx.coroutines' CompletableJob marker: a job completed by its owner. */
package unnamed;

public interface CompletionSink {
}
