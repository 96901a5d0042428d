/*
 * Carries one chosen Asset as a Parcelize-generated Parcelable result.
 */
package com.ixmero.mediaapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.cdn.Asset
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseImageResult(
        val asset: Asset
): Parcelable
