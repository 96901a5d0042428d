/*
 * Declares an abstract result type with two abstract members, plus a Metadata data class of
 * cache-key, sampling, data-source and placeholder-key fields.
 */
package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

abstract class ImageResult {
    abstract fun a(): Drawable

    abstract fun b(): ImageRequest

    data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    )
}
