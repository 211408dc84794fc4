/*
 * Unchecked AndroidRuntimeException subclass carrying only the message passed to its constructor.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ViewRuntimeException extends AndroidRuntimeException {
   public ViewRuntimeException(String message) {
      super(message);
   }
}
