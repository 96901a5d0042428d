package com.ixmero.circles.circle.main.actions.thridpartyactions.di

import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ThirdPartyActionsModule {

    @Provides
    fun provideParams(fragment: ThirdPartyActionsFragment): ThirdPartyActionsParams = fragment.params
}
