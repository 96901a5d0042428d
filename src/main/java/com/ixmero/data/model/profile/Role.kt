package com.ixmero.data.model.profile

/** Who the user is in the circle: a parent, or someone else close to the children. */
enum class Role {
    PARENT,
    THIRD_PARTY,
}
