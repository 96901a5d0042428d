package com.ixmero.settings.pages.options.model

import androidx.annotation.ColorInt

/** One colour the user can pick for their own chat messages. */
data class ChatColor(@ColorInt val color: Int)
