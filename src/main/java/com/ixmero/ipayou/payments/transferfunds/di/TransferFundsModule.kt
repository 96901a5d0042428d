package com.ixmero.ipayou.payments.transferfunds.di

import com.ixmero.ipayou.payments.transferfunds.TransferFundsFragment
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class TransferFundsModule {

    @Provides
    fun provideParams(fragment: TransferFundsFragment): TransferFundsParams = fragment.params
}
