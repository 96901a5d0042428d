package com.ixmero.circles.circle.main.actions.thridpartyactions.di

import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsPresenter
import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ThirdPartyActionsModule {

    @Provides
    fun provideParams(fragment: ThirdPartyActionsFragment): ThirdPartyActionsParams = fragment.thirdPartyParams

    /** The page's presenter field is the co-parent page's: it gets the third-party presenter. */
    @Provides
    fun providePresenter(presenter: ThirdPartyActionsPresenter): ParentActionsPresenter = presenter
}
