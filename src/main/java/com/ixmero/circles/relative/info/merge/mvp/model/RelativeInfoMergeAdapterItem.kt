package com.ixmero.circles.relative.info.merge.mvp.model

/** One shared info offered for merging; picked unless the user unticks it. */
data class RelativeInfoMergeAdapterItem(
    val uuid: String,
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
)
