package com.ixmero.circles.circle.main.actions.childactions.di

import com.ixmero.circles.circle.main.actions.childactions.ChildActionsFragment
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ChildActionsModule {

    @Provides
    fun provideParams(fragment: ChildActionsFragment): ChildActionsParams = fragment.params
}
