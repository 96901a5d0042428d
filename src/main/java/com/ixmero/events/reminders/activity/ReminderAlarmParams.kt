/*
 * Carries a reminder's title, text and date between Android components as a Parcelable.
 * writeToParcel writes title, text and date in that order, and the creator reads them back in the
 * same order, so the two must change together.
 */
package com.ixmero.events.reminders.activity

import android.os.Parcel
import android.os.Parcelable
import pandora.ReminderDate

data class ReminderAlarmParams(
    val title: String?,
    val text: String?,
    val date: ReminderDate?
) : Parcelable {
    class ReminderAlarmParamsCreator : Parcelable.Creator<ReminderAlarmParams> {
        override fun createFromParcel(parcel: Parcel): ReminderAlarmParams =
            ReminderAlarmParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as ReminderDate?
            )

        override fun newArray(size: Int): Array<ReminderAlarmParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderAlarmParams> = ReminderAlarmParamsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        // The date goes through Java serialization, which needs ReminderDate to be Serializable; a
        // null date comes back as null.
        parcel.writeSerializable(date)
    }
}
