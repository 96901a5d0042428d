package com.ixmero.media.videocrop.view.rangethumbbar

/** What the user does with a thumb of [RangeThumbBarView]; the scale is 0-100 of the bar. */
interface OnRangeThumbBarListener {
    fun onThumbMoved(rangeThumbBarView: RangeThumbBarView, index: Thumb.Index, progressScale: Float)
    fun onThumbReleased(rangeThumbBarView: RangeThumbBarView, index: Thumb.Index, progressScale: Float)
    fun onThumbPressed(rangeThumbBarView: RangeThumbBarView, index: Thumb.Index, progressScale: Float)
}
