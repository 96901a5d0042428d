/*
 * Wires ChatListFragment's presenter field for Moxy. The single field's providePresenter returns
 * the fragment's injected instance, and bind casts the presenter back and stores it on the
 * fragment.
 */
package com.ixmero.chat.screen.chatslist

import com.ixmero.chat.screen.chatslist.mvp.ChatListPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChatListFragment$$PresentersBinder` : moxy.PresenterBinder<ChatListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChatListFragment>> {
        val presenters = ArrayList<PresenterField<in ChatListFragment>>(1)
        presenters += PresenterBinder()
        return presenters
    }

    inner class PresenterBinder : PresenterField<ChatListFragment>(
        "presenter",
        null,
        ChatListPresenter::class.java
    ) {
        override fun bind(target: ChatListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChatListPresenter
        }

        /**
         * Moxy keeps the presenter this returns rather than building its own.
         */
        override fun providePresenter(delegateTarget: ChatListFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
