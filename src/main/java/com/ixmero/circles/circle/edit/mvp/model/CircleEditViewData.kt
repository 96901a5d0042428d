package com.ixmero.circles.circle.edit.mvp.model

/** The circle's name as the edit screen shows it; a family without a name shows an empty one. */
data class CircleEditViewData(val name: String)
