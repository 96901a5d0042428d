package com.ixmero.common.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.module.GlideModule
import com.ixmero.data.AppCloseUrl
import java.io.InputStream

/**
 * Loads a [PublicId] from the CDN file the id names (cdn/ and the id), at the server the REST client uses.
 * The manifest names this module, so Glide registers the loader when it starts.
 */
@Suppress("DEPRECATION")
class PublicIdGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) = Unit

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(PublicId::class.java, InputStream::class.java, object : ModelLoaderFactory<PublicId, InputStream> {
            override fun build(factory: MultiModelLoaderFactory): ModelLoader<PublicId, InputStream> =
                object : BaseGlideUrlLoader<PublicId>(factory.build(GlideUrl::class.java, InputStream::class.java)) {
                    override fun getUrl(model: PublicId, width: Int, height: Int, options: Options) =
                        AppCloseUrl.getServer().restUrl + "cdn/" + model.publicId

                    override fun handles(model: PublicId) = true
                }

            override fun teardown() = Unit
        })
    }
}
