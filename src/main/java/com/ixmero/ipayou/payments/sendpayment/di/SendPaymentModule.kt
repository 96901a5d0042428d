package com.ixmero.ipayou.payments.sendpayment.di

import com.ixmero.ipayou.payments.sendpayment.SendPaymentFragment
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class SendPaymentModule {

    @Provides
    fun provideParams(fragment: SendPaymentFragment): SendPaymentParams = fragment.params
}
