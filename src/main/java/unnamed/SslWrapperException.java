/*
 * An SSLException that carries a message and the cause it wraps.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class SslWrapperException extends SSLException {
    public SslWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
