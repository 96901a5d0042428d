package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The circle (family uuid) whose court case (legal info) is edited. */
@Parcelize
data class LegalInfoParams(
    val id: String? = null
) : Parcelable
