package com.ixmero.common.ui.share.share_with_picker.fragment

import com.ixmero.common.ui.share.share_with_picker.ShareWithParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ShareWithModule {

    @Provides
    fun provideParams(fragment: ShareWithFragment): ShareWithParams = fragment.params
}
