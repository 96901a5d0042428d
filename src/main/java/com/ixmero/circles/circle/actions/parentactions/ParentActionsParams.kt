/*
 * Carries the family and relative UUIDs for the parent-actions screen and implements Parcelable by
 * hand, so the write and read sides must keep the same field order.
 */
package com.ixmero.circles.circle.actions.parentactions

import android.os.Parcel
import android.os.Parcelable

data class ParentActionsParams(
        val familyUuid: String?,
        val relativeUuid: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Both values are written as nullable strings, familyUuid first, matching the read order
     * below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(familyUuid)
        writeString(relativeUuid)
    }

    /**
     * The name CREATOR is required by Android's Parcelable contract.
     */
    companion object CREATOR : Parcelable.Creator<ParentActionsParams> {

        override fun createFromParcel(source: Parcel) = with(source) {
                ParentActionsParams(
                        readString(),
                        readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<ParentActionsParams>(size)
    }
}
