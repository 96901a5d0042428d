/*
 * Parcelable holder for one optional calendar UUID string, written and read back as a single
 * string. A null value survives the round trip, matching the default.
 */
package com.ixmero.expensesapi.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ExpenseCreateParams(val preselectedCalendarUuid: String? = null) : Parcelable {
    class ExpenseCreateParamsCreator : Parcelable.Creator<ExpenseCreateParams> {
        override fun createFromParcel(parcel: Parcel): ExpenseCreateParams =
            ExpenseCreateParams(parcel.readString())

        override fun newArray(size: Int): Array<ExpenseCreateParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseCreateParams> = ExpenseCreateParamsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preselectedCalendarUuid)
    }
}
