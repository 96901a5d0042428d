/*
 * Describes an expense category with its title, picture, color, sort position, owner account and
 * share info. Gson maps it from server JSON, and Room keeps one row per uuid.
 */
package com.ixmero.data.entity.expense.expensecategory

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * deleted is a flag, so a category marked deleted still exists as a row. sortIndex may be null, so
 * any ordering by it must handle that case.
 */
@Entity
data class ExpenseCategory(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("sort_index") val sortIndex: Int? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("share_info") val shareInfo: ShareInfo? = null,
)
