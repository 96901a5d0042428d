package com.ixmero.mediaapi.imageviewer

import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

/**
 * Shared-element transition from a tapped image to the image viewer: the image moves, scales and
 * changes its matrix together.
 */
class ImageViewerTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(ChangeTransform())
        addTransition(ChangeImageTransform())
    }
}
