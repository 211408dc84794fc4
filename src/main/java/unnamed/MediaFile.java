package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A file saved by the web downloads (a MediaStore entry, or a plain file before API 29). */
public final class MediaFile implements Parcelable, MediaEntry {
    public final Uri uri;
    public final String name;
    public final String mimeType;
    public final long size;
    /** Milliseconds; 0 when unknown or not audio/video. */
    public final long duration;
    /** Epoch milliseconds. */
    public final long dateAdded;
    public final MediaKind kind;

    public MediaFile(Uri uri, String name, String mimeType, long size, long duration, long dateAdded, MediaKind kind) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.dateAdded = dateAdded;
        this.kind = kind;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeLong(dateAdded);
        dest.writeInt(kind.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaFile && uri.equals(((MediaFile) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in.readParcelable(Uri.class.getClassLoader()), in.readString(), in.readString(),
                    in.readLong(), in.readLong(), in.readLong(), MediaKind.values()[in.readInt()]);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
