package com.ixmero.circles.circle.main.actions.petactions.mvp.model

/** A pet's action row and the relative-info category it keeps (the vet's and medical info, the notes). */
enum class PetActionType(val category: String) {
    MEDICAL("medical"),
    NOTES("extra"),
}
