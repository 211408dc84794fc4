/*
 * Client-side binder proxy for a remote attribution-info service. Each getter sends an empty
 * request parcel with its own transaction code: 2 returns the attribution text and 3 returns a
 * list. It reads the reply and recycles the parcel before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class AttributionInfoProxy extends BaseBinderProxy implements AttributionInfoInterface {
    public AttributionInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo", (byte) 6);
    }

    @Override
    public final String getAttribution() {
        Parcel parcel = transactAndRead(obtainData(), 2);
        String text = parcel.readString();
        parcel.recycle();
        return text;
    }

    @Override
    public final ArrayList getAttributionList() {
        Parcel parcel = transactAndRead(obtainData(), 3);
        // The list is read with a shared class loader, so the classes of its elements can be
        // resolved from this process.
        ArrayList arrayList = parcel.readArrayList(ParcelLoaders.CLASS_LOADER);
        parcel.recycle();
        return arrayList;
    }
}
