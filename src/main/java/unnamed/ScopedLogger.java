/*
 * Logging contract: log takes a message with arguments, and withTag and withThrowable return
 * further loggers.
 */
package unnamed;

public interface ScopedLogger {

    void log(String message, Object[] args);

    ScopedLogger withTag();

    ScopedLogger withThrowable(Throwable throwable);
}
