package com.ixmero.android.di.module

import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.graphql.service.GraphQlService
import dagger.Binds
import dagger.Module

/**
 * Binds the data layer's service interfaces to their REST / GraphQL / WebSocket implementations.
 */
@Module
interface ApiModule {

    @Binds
    fun bindGraphQlService(impl: GraphQlServiceRetrofit): GraphQlService
}
