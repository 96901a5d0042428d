package com.ixmero.common.ui.components.picker.bottomsheetpicker

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** One line of the bottom menu: [id] is the title's string resource and what the listener is told. */
@Parcelize
data class BottomMenuPickerItem(@StringRes val id: Int, @DrawableRes val icon: Int) : Parcelable

@Parcelize
data class BottomMenuPickerParams(val items: List<BottomMenuPickerItem>) : Parcelable
