/*
 * Provides the HTTP stack through Dagger: an OkHttp client with fixed timeouts and four
 * interceptors, a Gson converter that honours @Expose flags per direction, and the four Retrofit
 * interfaces. Each interface gets its own Retrofit built from the same client and converter, three
 * on the REST URL and one on the GraphQL URL. No provider carries a scope annotation, so Dagger
 * calls it again for each dependent it builds.
 */
package com.ixmero.apirest.di

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.ixmero.apirest.api.ApiAnalytics
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.api.ApiIpayou
import com.ixmero.apirest.interceptor.AssetErrorInterceptor
import com.ixmero.apirest.interceptor.ErrorInterceptor
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.interceptor.TimeoutInterceptor
import com.ixmero.data.AppCloseUrl
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP side of the backend: one OkHttp client with the app's interceptors, and the Retrofit
 * interfaces built on the address AppCloseUrl gives (a setting, see Server).
 */
@Module
class RetrofitModule {

    /**
     * OkHttp runs application interceptors in the order they are added, so timeoutInterceptor sees
     * each request first and its response last.
     */
    @Provides
    fun provideOkHttpClient(
        mainHeaderInterceptor: MainHeaderInterceptor,
        errorInterceptor: ErrorInterceptor,
        assetErrorInterceptor: AssetErrorInterceptor,
        timeoutInterceptor: TimeoutInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(timeoutInterceptor)
        .addInterceptor(mainHeaderInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(assetErrorInterceptor)
        .build()

    /** Fields whose @Expose turns serialization or deserialization off stay local. */
    @Provides
    fun provideExclusionStrategy(): ExclusionStrategy = object : ExclusionStrategy {
        // A field with no @Expose is kept. A field with serialize or deserialize set to false is
        // skipped in both directions.
        override fun shouldSkipField(f: FieldAttributes): Boolean =
            f.getAnnotation(Expose::class.java)?.let { !it.serialize || !it.deserialize } ?: false

        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }

    @Provides
    @JvmName("provideGson\$apirest_release")
    fun provideGson(
        exclusionStrategy: ExclusionStrategy,
        secondExclusionStrategy: ExclusionStrategy
    ): Converter.Factory = GsonConverterFactory.create(
        GsonBuilder()
            .addSerializationExclusionStrategy(exposeStrategy { !it.serialize })
            .addDeserializationExclusionStrategy(exposeStrategy { !it.deserialize })
            .create()
    )

    private fun exposeStrategy(skip: (Expose) -> Boolean): ExclusionStrategy = object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean =
            f.getAnnotation(Expose::class.java)?.let(skip) ?: false

        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }

    /**
     * The base URL is read once, when the interface is provided, and Retrofit keeps it, so
     * pointing at a different server needs a new instance.
     */
    @Provides
    fun provideApiAppClose(client: OkHttpClient, converterFactory: Converter.Factory): ApiAppClose =
        retrofit(AppCloseUrl.getServer().restUrl, client, converterFactory).create(ApiAppClose::class.java)

    @Provides
    fun provideApiGraphQl(client: OkHttpClient, converterFactory: Converter.Factory): ApiGraphQl =
        retrofit(AppCloseUrl.getServer().graphQlUrl, client, converterFactory).create(ApiGraphQl::class.java)

    @Provides
    fun provideApiAnalytics(client: OkHttpClient, converterFactory: Converter.Factory): ApiAnalytics =
        retrofit(AppCloseUrl.getServer().restUrl, client, converterFactory).create(ApiAnalytics::class.java)

    @Provides
    fun provideApiIpayou(client: OkHttpClient, converterFactory: Converter.Factory): ApiIpayou =
        retrofit(AppCloseUrl.getServer().restUrl, client, converterFactory).create(ApiIpayou::class.java)

    /**
     * Retrofit requires baseUrl to end in '/', and each method's relative path is appended below
     * it. No call adapter is added, because suspend methods need none.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient, converterFactory: Converter.Factory) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
}
