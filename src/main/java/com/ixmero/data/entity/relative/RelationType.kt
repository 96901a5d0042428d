/*
 * Lists the relation kinds an account or relative can have, each with its lowercase wire string;
 * an unknown string reads as null.
 */
package com.ixmero.data.entity.relative

import com.google.gson.annotations.SerializedName

enum class RelationType {
    @SerializedName("me") ME,
    @SerializedName("me_as_pro") ME_AS_PRO,
    @SerializedName("parent") PARENT,
    @SerializedName("child") CHILD,
    @SerializedName("pet") PET,
    @SerializedName("professional") PROFESSIONAL,
    @SerializedName("third_party") THIRD_PARTY
}
