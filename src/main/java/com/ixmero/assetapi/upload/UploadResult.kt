/*
 * Carries one upload's key with its nullable public id and nullable throwable.
 */
package com.ixmero.assetapi.upload

data class UploadResult(val key: String, val publicId: String?, val throwable: Throwable?)
