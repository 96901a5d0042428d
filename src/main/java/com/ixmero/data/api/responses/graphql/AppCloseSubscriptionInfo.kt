/*
 * A Room entity and Parcelable model of a subscription, filled from JSON by Gson, with date fields
 * read through InstantAdapter. Its two helpers answer whether a date range can be exported and
 * whether a cancelled subscription is still active.
 */
package com.ixmero.data.api.responses.graphql

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * When no uuid is passed, every instance gets the same constant key, so all such records share one
 * primary key.
 */
@Entity
@Parcelize
data class AppCloseSubscriptionInfo(

    @Expose @PrimaryKey
    val uuid: String = APPCLOSE_SUBSCRIPTION_UUID,

    @SerializedName("productId") val productId: String? = null,
    @SerializedName("activation") val activation: AppCloseSubscriptionActivationReason? = null,
    @SerializedName("canBePurchased") val canBePurchased: Boolean? = null,
    @SerializedName("cost") val subscriptionCost: SubscriptionCost? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("lastPaymentDate") val lastPaymentDate: Instant? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("nextPaymentDate") val nextPaymentDate: Instant? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("expiredDate")
    val expiredDate: Instant? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("trialUntilAt")
    val trialUntilAt: Instant? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("gracePeriodDate")
    val gracePeriodDate: Instant? = null,
    @SerializedName("period") val period: AppCloseSubscriptionPeriod? = null,
    @SerializedName("status") val status: AppCloseSubscriptionStatus? = null,
    @SerializedName("store") val store: SubscriptionStore? = null,
    @SerializedName("plan") val plan: String? = null,
    @SerializedName("isCancelled") val isCancelled: Boolean? = null,
    @SerializedName("isSponsored") val isSponsored: Boolean? = null,
    @ColumnInfo
    @SerializedName("sponsor") val sponsor: SubscriptionSponsor? = null
) : Parcelable {

    // Returns true only if both bounds fall strictly before expiredDate; for example, with expiry
    // at 10:00, a range from 9:00 to 10:00 gives false.
    fun isAvailableExport(from: Instant, to: Instant): Boolean {
        Timber.e("isAvailableExport: from=$from, to=$to, expiredDate=$expiredDate")

        // A missing expiry date is treated as no limit, so any range passes.
        val expiredDate = this.expiredDate ?: return true

        return from < expiredDate && to < this.expiredDate
    }

    // A null isCancelled counts as not cancelled and gives false.
    fun isCanceledButStillActiveSubscription(): Boolean {
        return status == AppCloseSubscriptionStatus.ACTIVE && isCancelled == true
    }

    companion object {
        const val APPCLOSE_SUBSCRIPTION_UUID = "APPCLOSE_SUBSCRIPTION_UUID"
    }
}
