package unnamed;

import android.os.Bundle;

/** Stands for the ads SDK's receiver of signal bundles. */
public interface BundleSink {
    void onBundle(Bundle bundle, String source);
}
