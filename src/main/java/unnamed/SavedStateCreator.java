package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for the merged Parcelable creators of saved states; kind 5 reads an ExtendableSavedState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (this.kind != 5) {
            throw new UnsupportedOperationException("Unknown saved state kind " + this.kind);
        }
        return new ExtendableSavedState(source, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
