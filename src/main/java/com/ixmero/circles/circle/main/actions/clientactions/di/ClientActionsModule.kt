package com.ixmero.circles.circle.main.actions.clientactions.di

import com.ixmero.circles.circle.main.actions.clientactions.ClientActionsFragment
import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ClientActionsModule {

    @Provides
    fun provideParams(fragment: ClientActionsFragment): ClientActionsParams = fragment.params
}
