package com.ixmero.circles.relative.edit

import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class EditRelativeModule {

    @Provides
    fun provideParams(fragment: EditRelativeFragment): EditRelativeParams = fragment.params
}
