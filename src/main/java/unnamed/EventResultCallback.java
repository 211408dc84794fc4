package unnamed;

import android.os.Bundle;

public interface EventResultCallback {
    void onResult(String name, Bundle params, String origin);
}
