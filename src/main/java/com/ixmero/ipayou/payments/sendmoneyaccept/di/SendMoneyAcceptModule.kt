package com.ixmero.ipayou.payments.sendmoneyaccept.di

import com.ixmero.ipayou.payments.sendmoneyaccept.SendMoneyAcceptFragment
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class SendMoneyAcceptModule {

    @Provides
    fun provideParams(fragment: SendMoneyAcceptFragment): SendMoneyParams = fragment.params
}
