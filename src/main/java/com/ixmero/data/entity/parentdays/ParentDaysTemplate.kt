/*
 * Describes one parenting-days template in a single class with three roles. Gson reads and writes
 * it through the snake_case keys in @SerializedName, Room keeps it as a row keyed by uuid, and
 * Parcelize lets it travel in a Bundle or Intent. The nested Type enum names the template kind on
 * the wire. Every field except uuid is optional, so code reading a template must handle null for
 * each of them.
 */
package com.ixmero.data.entity.parentdays

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Entity
@Parcelize
data class ParentDaysTemplate(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("relative_uuid") val relativeUuid: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("from") @JsonAdapter(InstantAdapter::class) val from: Instant? = null,
    @SerializedName("to") @JsonAdapter(InstantAdapter::class) val to: Instant? = null,
    @SerializedName("pickup_at") @JsonAdapter(InstantAdapter::class) val pickupAt: Instant? = null,
    @SerializedName("dropoff_at") @JsonAdapter(InstantAdapter::class) val dropoffAt: Instant? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("options") val options: ParentDaysTemplateOptions? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("origin_uuid") val originUuid: String? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("schedule_relative_uuid") val scheduleRelativeUuid: String? = null,
    @SerializedName("calendar_uuids") val calendarUuids: List<String>? = null,
    @SerializedName("subrange") val subrange: Subrange? = null,
    @SerializedName("share_info") val shareInfo: ShareInfo? = null,
    @SerializedName("dependent_uuids") val dependentUuids: List<String>? = null,
    @SerializedName("dependents_type") val dependentsType: String? = null,
) : Parcelable {
    // Gson matches the wire string exactly, so "template_2_2_3" gives TEMPLATE_2_2_3. A string
    // with no matching constant is read as null rather than failing, so a kind the app does not
    // list leaves type null. Adding a kind means adding a constant with its wire string.
    enum class Type {
        @SerializedName("template_custom") TEMPLATE_CUSTOM,
        @SerializedName("template_repeating_weekdays") TEMPLATE_REPEATING_WEEKDAYS,
        @SerializedName("template_alternating_days") TEMPLATE_ALTERNATING_DAYS,
        @SerializedName("template_holidays") TEMPLATE_HOLIDAYS,
        @SerializedName("template_summer_break") TEMPLATE_SUMMER_BREAK,
        @SerializedName("template_2_2_3") TEMPLATE_2_2_3,
        @SerializedName("template_2_2_5_5") TEMPLATE_2_2_5_5,
        @SerializedName("template_3_4_4_3") TEMPLATE_3_4_4_3,
        @SerializedName("template_1_3_5_weekends") TEMPLATE_1_3_5_WEEKENDS,
        @SerializedName("template_1_3_5_weekends_expanded") TEMPLATE_1_3_5_WEEKENDS_EXPANDED,
        @SerializedName("template_2_4_5_weekends") TEMPLATE_2_4_5_WEEKENDS,
        @SerializedName("template_2_4_5_weekends_expanded") TEMPLATE_2_4_5_WEEKENDS_EXPANDED,
        @SerializedName("template_alternating") TEMPLATE_ALTERNATING,
        @SerializedName("template_every_weekend") TEMPLATE_EVERY_WEEKEND,
        @SerializedName("template_every_other_weekend") TEMPLATE_EVERY_OTHER_WEEKEND,
        @SerializedName("template_expanded_every_weekend") TEMPLATE_EXPANDED_EVERY_WEEKEND
    }
}
