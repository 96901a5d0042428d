package com.ixmero.data.model.profile

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.ixmero.androidapp.R

/** A person's gender as the profile stores it; [titleRes] is what pickers show. */
enum class Gender(@StringRes val titleRes: Int) {
    @SerializedName("male") MALE(R.string.data_gender_male),
    @SerializedName("female") FEMALE(R.string.data_gender_female),
}
