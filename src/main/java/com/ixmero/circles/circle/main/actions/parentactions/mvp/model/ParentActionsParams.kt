package com.ixmero.circles.circle.main.actions.parentactions.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The circle and the co-parent (a relative of it) whose page is shown. */
@Parcelize
data class ParentActionsParams(
    val circleUuid: String,
    val relativeUuid: String
) : Parcelable
