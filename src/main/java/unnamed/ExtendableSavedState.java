/*
 * Saved view state that carries a map from string keys to bundles alongside the superclass state.
 * writeToParcel writes the entry count, then every key as one string array, then every bundle as
 * one typed array. The parcel constructor reads them back in that same order, pairing key i with
 * bundle i.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator((byte)5);
    public final StateMap states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        // A fresh state starts with an empty map.
        this.states = new StateMap(0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count has to be read first because both arrays are sized from it. The array readers
        // fill arrays that must match the written lengths.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new StateMap(readInt);
        for (int i = 0; i < readInt; i++) {
            // If the same key appears twice, the later bundle replaces the earlier one.
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public final String toString() {
        String hexString = Integer.toHexString(System.identityHashCode(this));
        StateMap states = this.states;
        return "ExtendableSavedState{" + hexString + " states=" + states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        StateMap states = this.states;
        // Keys and values are copied by position, so index i in both arrays is the same entry.
        int i2 = states.size;
        parcel.writeInt(i2);
        String[] strArr = new String[i2];
        Bundle[] bundleArr = new Bundle[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            strArr[i3] = (String) states.keyAt(i3);
            bundleArr[i3] = (Bundle) states.valueAt(i3);
        }
        parcel.writeStringArray(strArr);
        // Flag 0 writes the bundles without special parcelable flags.
        parcel.writeTypedArray(bundleArr, 0);
    }
}
