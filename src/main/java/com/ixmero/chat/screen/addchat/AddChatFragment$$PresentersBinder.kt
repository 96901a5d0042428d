/*
 * Fills AddChatFragment's presenter field for Moxy. Its single PresenterField, tagged "presenter"
 * with no presenter id, gets the instance from the fragment's providePresenter.
 */
package com.ixmero.chat.screen.addchat

import com.ixmero.chat.screen.addchat.mvp.AddChatPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddChatFragment$$PresentersBinder` : moxy.PresenterBinder<AddChatFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddChatFragment>> {
        val presenters = ArrayList<PresenterField<in AddChatFragment>>(1)

        presenters += PresenterBinder()

        return presenters
    }

    inner class PresenterBinder : PresenterField<AddChatFragment>(
    "presenter",
                null,
                AddChatPresenter::class.java
    ) {
        override fun bind(target: AddChatFragment, presenter: MvpPresenter<*>) {
            // The cast expects the AddChatPresenter that providePresenter returned; any other
            // presenter type would throw here.
            target.presenter = presenter as AddChatPresenter
        }

        override fun providePresenter(delegateTarget: AddChatFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }
}
