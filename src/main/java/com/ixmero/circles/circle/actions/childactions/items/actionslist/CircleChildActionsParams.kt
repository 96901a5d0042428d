/*
 * Parcelable argument that carries childUuid into the actions list.
 */
package com.ixmero.circles.circle.actions.childactions.items.actionslist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleChildActionsParams(val childUuid: String) : Parcelable
