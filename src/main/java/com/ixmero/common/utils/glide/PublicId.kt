package com.ixmero.common.utils.glide

/** The server's id of an uploaded image (avatar, photo), handed to Glide as the model to load. */
data class PublicId(val publicId: String)
