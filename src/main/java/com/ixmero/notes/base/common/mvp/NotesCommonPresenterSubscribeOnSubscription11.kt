/*
 * Stores each received app-close subscription info on the presenter, replacing any earlier value.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo

internal class NotesCommonPresenterSubscribeOnSubscription11   constructor(
    private val presenter: NotesCommonPresenter
) : suspend (AppCloseSubscriptionInfo) -> Unit {

    override suspend operator fun invoke(appCloseSubscriptionInfo: AppCloseSubscriptionInfo) {
        this.presenter.subscriptionInfo = appCloseSubscriptionInfo
    }
}
