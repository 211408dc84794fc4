/*
 * Supplies config signals from a JSON object that the constructor loads once, using
 * ItemViewBinding.loadJson with ConfigParams.get(). fetchSignals never waits. It returns an
 * already-completed future that holds either the default signal or a signal lambda bound to this
 * source.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

public final class JsonConfigSource implements ConfigSource {
    public final JSONObject config;

    public JsonConfigSource(Context context) {
        config = ItemViewBinding.loadJson(context, ConfigParams.get());
    }

    @Override // unnamed.ConfigSource
    public final int getVersion() {
        return 46;
    }

    @Override // unnamed.ConfigSource
    public final ListenableFuture fetchSignals() {
        SettingKey setting = SettingKeys.JSON_CONFIG_SOURCE_FLAG;

        // when the flag is set, the stored config is not used
        if ((Boolean) ConfigHolder2.instance.flags.get(setting)) {
            return Futures.immediateFuture(DefaultConfigSignal.INSTANCE);
        } else {
            return Futures.immediateFuture(new ConfigSignalLambda(this, (byte) 3));
        }
    }
}
