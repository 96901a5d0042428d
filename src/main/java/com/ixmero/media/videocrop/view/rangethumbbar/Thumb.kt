package com.ixmero.media.videocrop.view.rangethumbbar

/** One of the two handles of [RangeThumbBarView]: its side and where it stands, 0-100 of the bar. */
class Thumb(val index: Index, var positionScale: Float) {
    enum class Index { LEFT, RIGHT }
}
