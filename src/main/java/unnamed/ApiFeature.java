package unnamed;

import com.google.android.gms.common.Feature;

/** Stands for play-services' Feature: an API feature name with its version. */
public class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
