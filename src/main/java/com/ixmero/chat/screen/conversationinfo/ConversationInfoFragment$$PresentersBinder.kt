/*
 * Tells Moxy the fragment has one presenter field, "presenter", with no tag. Moxy gets the
 * instance from the fragment's providePresenter and puts it back into the field through bind.
 */
package com.ixmero.chat.screen.conversationinfo

import com.ixmero.chat.screen.conversationinfo.mvp.ConversationInfoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ConversationInfoFragment$$PresentersBinder` : moxy.PresenterBinder<ConversationInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConversationInfoFragment>> {
        val presenters = ArrayList<PresenterField<in ConversationInfoFragment>>(1)
        presenters += PresenterBinder()
        return presenters
    }

    inner class PresenterBinder : PresenterField<ConversationInfoFragment>(
        "presenter",
        null,
        ConversationInfoPresenter::class.java
    ) {
        override fun bind(target: ConversationInfoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with the ConversationInfoPresenter
            // type.
            target.presenter = presenter as ConversationInfoPresenter
        }

        /**
         * Uses the fragment's injected presenter, with its chatUuid set, instead of Moxy building
         * one.
         */
        override fun providePresenter(delegateTarget: ConversationInfoFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
