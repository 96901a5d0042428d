package com.ixmero.common.ui.components.valueviewer

import android.os.Parcelable
import com.ixmero.data.entity.relative.RelationType
import kotlinx.parcelize.Parcelize

/** What a [ValueLayout] shows: the value text, an optional caption and the avatars of the people it names. */
@Parcelize
data class ValueParamsModel(
    val value: String = "",
    val caption: String? = null,
    val avatars: List<Pair<String?, RelationType?>> = emptyList()
) : Parcelable
