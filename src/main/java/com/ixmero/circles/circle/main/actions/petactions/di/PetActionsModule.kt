package com.ixmero.circles.circle.main.actions.petactions.di

import com.ixmero.circles.circle.main.actions.petactions.PetActionsFragment
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class PetActionsModule {

    @Provides
    fun provideParams(fragment: PetActionsFragment): PetActionsParams = fragment.params
}
