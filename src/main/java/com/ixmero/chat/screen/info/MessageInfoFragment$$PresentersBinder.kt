/*
 * Tells Moxy how MessageInfoFragment gets its presenter: the one listed field has Moxy obtain a
 * MessageInfoPresenter from the fragment's own providePresenter, then set that instance into the
 * fragment's presenter property through bind.
 */
package com.ixmero.chat.screen.info

import com.ixmero.chat.screen.info.mvp.MessageInfoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MessageInfoFragment$$PresentersBinder` : moxy.PresenterBinder<MessageInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MessageInfoFragment>> {
        val presenters = ArrayList<PresenterField<in MessageInfoFragment>>(1)

        presenters += PresenterBinder()

        return presenters
    }

    /**
     * Field "presenter" with a null tag and the MessageInfoPresenter type.
     */
    inner class PresenterBinder : PresenterField<MessageInfoFragment>(
    "presenter",
                null,
                MessageInfoPresenter::class.java
    ) {
        override fun bind(target: MessageInfoFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if Moxy ever hands over a presenter of
            // another type.
            target.presenter = presenter as MessageInfoPresenter
        }

        override fun providePresenter(delegateTarget: MessageInfoFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }
}
