/*
 * Carries two view ids through saved instance state, on top of the superclass state. Both ids
 * start as View.NO_ID and are changed through the setters before saving. writeToParcel writes them
 * after the super state, and the Parcel constructor, which CREATOR calls on restore, reads them
 * back in that same order.
 */
package com.ixmero.common.ui.components.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavedIdState : View.BaseSavedState {

    private var firstId: Int = View.NO_ID
    private var secondId: Int = View.NO_ID

    /**
     * Reads must match the write order: first id, then second.
     */
    constructor(parcel: Parcel) : super(parcel) {
        firstId = parcel.readInt()
        secondId = parcel.readInt()
    }

    constructor(parcelable: Parcelable?) : super(parcelable)

    fun getFirstId() = firstId

    fun getSecondId() = secondId

    fun setFirstId(id: Int) {
        this.firstId = id
    }

    fun setSecondId(id: Int) {
        this.secondId = id
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)

        parcel.writeInt(firstId)
        parcel.writeInt(secondId)
    }

    companion object CREATOR : Parcelable.Creator<SavedIdState> {
        override fun createFromParcel(source: Parcel): SavedIdState {
            return SavedIdState(source)
        }

        override fun newArray(size: Int): Array<SavedIdState?> {
            return Array(size) { null }
        }
    }
}
