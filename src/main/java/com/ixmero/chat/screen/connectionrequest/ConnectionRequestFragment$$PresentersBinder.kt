/*
 * Tells Moxy where ConnectionRequestFragment keeps its presenter. Moxy reads the list from
 * getPresenterFields, asks the fragment for a ConnectionRequestPresenter through providePresenter,
 * then bind stores that instance in the fragment's presenter field.
 */
package com.ixmero.chat.screen.connectionrequest

import com.ixmero.chat.screen.connectionrequest.mvp.ConnectionRequestPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ConnectionRequestFragment$$PresentersBinder` : moxy.PresenterBinder<ConnectionRequestFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConnectionRequestFragment>> {
        // Sized for the single binder added below.
        val presenters = ArrayList<PresenterField<in ConnectionRequestFragment>>(1)

        presenters += PresenterBinder()

        return presenters
    }

    /**
     * Field "presenter" with a null tag and the ConnectionRequestPresenter type.
     */
    inner class PresenterBinder : PresenterField<ConnectionRequestFragment>(
    "presenter",
                null,
                ConnectionRequestPresenter::class.java
    ) {
        override fun bind(target: ConnectionRequestFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the PresenterField above names ConnectionRequestPresenter as
            // the type Moxy creates for this field.
            target.presenter = presenter as ConnectionRequestPresenter
        }

        override fun providePresenter(delegateTarget: ConnectionRequestFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }
}
