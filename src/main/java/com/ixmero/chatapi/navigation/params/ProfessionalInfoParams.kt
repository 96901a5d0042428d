/*
 * Pairs a Professional with an avatar id and names; Parcelize must be able to write the
 * Professional type.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.professional.Professional
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfessionalInfoParams(
    val professional: Professional,
    val avatarId: String,
    val firstName: String,
    val lastName: String
) : Parcelable
