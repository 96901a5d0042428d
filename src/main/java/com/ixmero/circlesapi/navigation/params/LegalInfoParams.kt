package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The court case (legal info) to edit; a null id creates a new one. */
@Parcelize
data class LegalInfoParams(
    val id: String? = null
) : Parcelable
