/*
 * Wraps one float balance so it can travel in an Android Parcel, written by writeToParcel and
 * rebuilt by CREATOR.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class TransferFundsParam(val transferBalance: Float) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(transferBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferFundsParam> {
        override fun createFromParcel(parcel: Parcel): TransferFundsParam {
            // Reads fields in the order writeToParcel wrote them, so any added field must keep
            // both orders matching.
            return TransferFundsParam(parcel.readFloat())
        }

        override fun newArray(size: Int): Array<TransferFundsParam?> {
            return arrayOfNulls(size)
        }
    }
}
