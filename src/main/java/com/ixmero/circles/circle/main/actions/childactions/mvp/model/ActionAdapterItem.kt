/*
 * One item for the actions list: action type, drawable icon, title, text.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp.model

import androidx.annotation.DrawableRes

data class ActionAdapterItem(
    val type: ActionType,
    @DrawableRes val icon: Int,
    val title: String,
    val text: String
)
