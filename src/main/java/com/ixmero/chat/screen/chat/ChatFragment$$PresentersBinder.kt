/*
 * Lets Moxy create and attach ChatFragment's presenter. getPresenterFields reports a single field
 * tagged "presenter". Its providePresenter asks the fragment for the instance, and bind writes the
 * instance Moxy keeps back into the fragment's presenter property.
 */
package com.ixmero.chat.screen.chat

import com.ixmero.chat.screen.chat.mvp.ChatPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChatFragment$$PresentersBinder` : moxy.PresenterBinder<ChatFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChatFragment>> {
        val presenters = ArrayList<PresenterField<in ChatFragment>>(1)
        presenters += PresenterBinder()
        return presenters
    }

    inner class PresenterBinder : PresenterField<ChatFragment>(
        "presenter",
        null,
        ChatPresenter::class.java
    ) {
        override fun bind(target: ChatFragment, presenter: MvpPresenter<*>) {
            // Moxy hands in the instance it got from providePresenter, so the cast matches the
            // class declared for this field.
            target.presenter = presenter as ChatPresenter
        }

        override fun providePresenter(delegateTarget: ChatFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
