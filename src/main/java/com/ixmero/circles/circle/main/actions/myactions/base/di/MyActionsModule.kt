package com.ixmero.circles.circle.main.actions.myactions.base.di

import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class MyActionsModule {

    @Provides
    fun provideParams(fragment: MyActionsFragment): MyActionsParams = fragment.params
}
