/*
 * Tells Moxy how SavedMessagesFragment gets its presenter: the single listed field has Moxy build
 * a SavedMessagesPresenter through the fragment's providePresenter, then write that instance into
 * the fragment's presenter property with bind.
 */
package com.ixmero.chat.screen.saved

import com.ixmero.chat.screen.saved.mvp.SavedMessagesPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SavedMessagesFragment$$PresentersBinder` : moxy.PresenterBinder<SavedMessagesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SavedMessagesFragment>> {
        // Capacity one fits the single presenter field added below.
        val presenters = ArrayList<PresenterField<in SavedMessagesFragment>>(1)

        presenters += PresenterBinder()

        return presenters
    }

    /**
     * Field "presenter" with a null tag and the SavedMessagesPresenter type.
     */
    inner class PresenterBinder : PresenterField<SavedMessagesFragment>(
    "presenter",
                null,
                SavedMessagesPresenter::class.java
    ) {
        override fun bind(target: SavedMessagesFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if the presenter Moxy passes is not a
            // SavedMessagesPresenter.
            target.presenter = presenter as SavedMessagesPresenter
        }

        override fun providePresenter(delegateTarget: SavedMessagesFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }
}
