/*
 * Parcelable holder for one DynamicDeliveryActivity.DeliveryFeatures value; @Parcelize generates
 * its parcel code.
 */
package com.ixmero.common.ui.dialog.delivery

import android.os.Parcelable
import com.ixmero.common.ui.DynamicDeliveryActivity
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DeliveryFeatureDialogParams(
    val feature: DynamicDeliveryActivity.DeliveryFeatures
): Parcelable
