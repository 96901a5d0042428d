package com.ixmero.mainapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalNavigationAction(
    val actionType: ActionType,
    val isShowing: Boolean,
) : Parcelable {
    // Not part of the primary constructor, so it is not written to the parcel
    var route: BaseRoute? = null
        /**
         * Only the secondary constructor sets route, so a parcelled and restored instance has
         * route null.
         */
        private set

    constructor(
        actionType: ActionType,
        route: BaseRoute,
        isShowing: Boolean = false,
    ) : this(actionType, isShowing) {
        this.route = route
    }


}
