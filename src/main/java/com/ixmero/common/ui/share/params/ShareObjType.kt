package com.ixmero.common.ui.share.params

/** The kind of record being shared, as the share validation is told it. */
enum class ShareObjType { EXPENSE, REQUEST }
