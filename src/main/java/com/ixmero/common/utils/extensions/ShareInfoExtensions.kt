package com.ixmero.common.utils.extensions

import com.ixmero.data.model.shareinfo.ShareInfo

/** Drops share-to entries without an identifier and repeats of one identifier (the first stays). */
fun ShareInfo.normalize() {
    shareTo = shareTo?.filter { !it.identifier.isNullOrBlank() }?.distinctBy { it.identifier }
}
