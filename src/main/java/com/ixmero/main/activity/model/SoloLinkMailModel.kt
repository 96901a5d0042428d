/*
 * Holds two names, a link, a SoloType and an email as one Parcelable value, with Parcelize
 * supplying the parceling code.
 */
package com.ixmero.main.activity.model

import android.os.Parcelable
import com.ixmero.data.eventbus.SoloType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SoloLinkMailModel(
    val linkFromName: String,
    val linkToName: String,
    val link: String,
    val eventType: SoloType,
    val email: String
) : Parcelable
