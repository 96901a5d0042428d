package com.ixmero.circles.circle.main.actions.parentactions.di

import com.ixmero.circles.circle.main.actions.parentactions.ParentActionsFragment
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ParentActionsModule {

    @Provides
    fun provideParams(fragment: ParentActionsFragment): ParentActionsParams = fragment.params
}
