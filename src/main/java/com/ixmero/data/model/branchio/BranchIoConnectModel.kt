package com.ixmero.data.model.branchio

import com.google.gson.annotations.SerializedName

/**
 * The data a Branch.io link carries: its kind ("invite" or "verify"), the invitation or confirm code, the
 * email the link was sent to, for an invite the inviting account, relation and mode, for a verification
 * what is verified ("email" or "phone_number").
 */
data class BranchIoConnectModel(
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("relation_type") val relationType: String? = null,
    @SerializedName("target_email") val targetEmail: String? = null,
    @SerializedName("verify_type") val verifyType: String? = null,
)
