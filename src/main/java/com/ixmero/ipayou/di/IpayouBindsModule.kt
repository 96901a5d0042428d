/*
 * Dagger module that resolves each requested ipayouapi use-case interface to its implementation
 * class. It includes IpayouTabModule, so the iPayou tab root is provided along with it.
 */
package com.ixmero.ipayou.di

import com.ixmero.ipayou.usecase.DeferredTransactionInteractorImpl
import com.ixmero.ipayou.usecase.IpayouInteractorImpl
import com.ixmero.ipayou.usecase.IpayouStateRendererImpl
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.ipayouapi.usecase.IpayouStateRenderer
import dagger.Binds
import dagger.Module

/** The iPayou use cases behind their ipayouapi interfaces. */
@Module(includes = [IpayouTabModule::class])
abstract class IpayouBindsModule {
    @Binds
    abstract fun bindStateRenderer(impl: IpayouStateRendererImpl): IpayouStateRenderer

    @Binds
    abstract fun bindInteractor(impl: IpayouInteractorImpl): IpayouInteractor

    @Binds
    abstract fun bindDeferredTransactionInteractor(impl: DeferredTransactionInteractorImpl): DeferredTransactionInteractor
}
