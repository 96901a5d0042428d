package com.ixmero.data.commoninterfaces

/** A host screen that shows the progress of the full data load. */
interface FullUpdateProgressHolder {
    fun showFullUpdateProgress(show: Boolean)
}
