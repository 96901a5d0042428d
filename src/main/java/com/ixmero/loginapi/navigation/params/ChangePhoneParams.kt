package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Its only field is ignored on parcel, so a restored instance always has a null callback.
 */
@Parcelize
class ChangePhoneParams(
    @IgnoredOnParcel val onNewPhoneCreated: ((String, String?) -> Unit)? = null
) : Parcelable
