/*
 * Binds seven utility interfaces to their implementations and provides TextTools. TextTools is
 * used as a value, so provideTextTools always returns that single object. @JvmStatic in the
 * companion lets Dagger call the method statically, without an instance of this abstract class.
 */
package com.ixmero.android.di.module

import com.ixmero.common.utils.FileUtilsImpl
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.TextTools
import com.ixmero.data.commoninterfaces.WidgetUpdater
import com.ixmero.data.utils.ParentingTimeUtils
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.ReminderUtils
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.updates_notifier.ChatCallMessageUpdateBus
import com.ixmero.data.utils.updates_notifier.ChatCallMessageUpdateBusImpl
import com.ixmero.events.reminders.ReminderUtilsImpl
import com.ixmero.parentingtime.utils.ParentingTimeUtilsImpl
import com.ixmero.widget.WidgetUpdaterImpl
import com.ixmero.asset.impl.AssetUtilImpl
import com.ixmero.assetapi.interfaces.AssetUtil
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class UtilsModule {

    @Binds abstract fun bindResourceUtils(impl: ResourceUtilsImpl): ResourceUtils
    @Binds abstract fun bindWidgetUpdater(impl: WidgetUpdaterImpl): WidgetUpdater
    @Binds abstract fun bindReminderUtils(impl: ReminderUtilsImpl): ReminderUtils
    @Binds abstract fun bindParentingTimeUtils(impl: ParentingTimeUtilsImpl): ParentingTimeUtils
    /**
     * ChatCallMessageUpdateBus is bound without scope here, so whether all users share one bus
     * depends on the scope of ChatCallMessageUpdateBusImpl.
     */
    @Binds abstract fun bindChatCallMessageUpdateBus(impl: ChatCallMessageUpdateBusImpl): ChatCallMessageUpdateBus
    @Binds abstract fun bindAssetUtil(impl: AssetUtilImpl): AssetUtil
    @Binds abstract fun bindFileUtils(impl: FileUtilsImpl): FileUtils

    companion object {

        @Provides
        @JvmStatic
        fun provideTextTools(): TextTools =
            TextTools
    }
}
