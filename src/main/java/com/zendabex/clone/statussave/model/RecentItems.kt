/*
 * Holds one recent item's name, path, modification times, extension and isItemSaved value, and
 * flattens it into a Parcel so it can pass between Android components. writeToParcel and
 * Creator.createFromParcel must stay in step.
 */
package com.zendabex.clone.statussave.model

import android.os.Parcel
import android.os.Parcelable

data class RecentItems(
    val name: String,
    val path: String,
    val lastModified: Long,
    val extension: String,
    var isItemSaved: Int,
    var savedItemLastModified: Long
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel
     * stores values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeLong(lastModified)
        parcel.writeString(extension)
        parcel.writeInt(isItemSaved)
        parcel.writeLong(savedItemLastModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecentItems> {
        override fun createFromParcel(parcel: Parcel): RecentItems {
            // Each !! throws if a string slot was written as null.
            return RecentItems(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RecentItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentItems> = Creator()
    }
}
