/** Stands for the generated lite builder of LogRequestBatch. */
package unnamed;

public final class LogRequestBatchBuilder extends ErrorWrapper {
    public LogRequestBatchBuilder(LogRequestBatch defaultInstance) {
        super(defaultInstance);
    }
}
