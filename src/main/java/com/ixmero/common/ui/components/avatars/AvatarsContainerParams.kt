package com.ixmero.common.ui.components.avatars

import androidx.annotation.DrawableRes
import com.ixmero.common.R

/**
 * Sizes in pixels: each avatar is avatarWidth x avatarHeight; size is the start margin between
 * avatars (negative values overlap them) and extraSize the margin before the "+N" counter.
 */
data class AvatarsContainerParams(
    val avatarWidth: Int,
    val avatarHeight: Int,
    val size: Int = 0,
    val extraSize: Int = 0,
    @DrawableRes val placeHolderSrc: Int = R.drawable.avatar_placeholder,
    val maxCount: Int = 3
)
