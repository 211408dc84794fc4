/*
 * Callback interface that delivers a key, a Bundle and a third String argument.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback2 {
    void onResult(String key, Bundle bundle, String byteArray);
}
