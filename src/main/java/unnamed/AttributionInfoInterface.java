package unnamed;

import android.os.IInterface;

import java.util.ArrayList;

/** Stands for the ads SDK's IAttributionInfo binder interface. */
public interface AttributionInfoInterface extends IInterface {
    String getAttribution();

    ArrayList getAttributionList();
}
