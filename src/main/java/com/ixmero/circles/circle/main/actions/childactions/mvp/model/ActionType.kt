package com.ixmero.circles.circle.main.actions.childactions.mvp.model

/** A child's action row and the relative-info category it keeps. */
enum class ActionType(val category: String) {
    MEDICAL("medical"),
    MEASUREMENTS("measurements"),
    EDUCATION("education"),
    CHILD_CARE("child_care"),
    NOTES("extra"),
}
