/*
 * Holds the nullable family and relative UUIDs this screen works on and carries them through a
 * Parcel.
 */
package com.ixmero.circles.circle.actions.thridpartyactions

import android.os.Parcel
import android.os.Parcelable

data class ThirdPartyActionsParams(
    val familyUuid: String?,
    val relativeUuid: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyUuid)
        parcel.writeString(relativeUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdPartyActionsParams> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyActionsParams {
            // Reads in the same order writeToParcel wrote, family then relative. Changing one
            // order without the other swaps the two ids.
            return ThirdPartyActionsParams(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ThirdPartyActionsParams?> {
            return arrayOfNulls(size)
        }
    }
}
