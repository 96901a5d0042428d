/*
 * Lets Moxy hand AddChildrenPresenter to the fragment's presenter field. getPresenterFields
 * returns one PresenterBinding. Its providePresenter gets the instance from the fragment, and its
 * bind writes that instance back into the field.
 */
package com.ixmero.circles.onboarding.addchild

import com.ixmero.circles.onboarding.addchild.mvp.AddChildrenPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds AddChildrenFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `AddChildrenFragment$$PresentersBinder` : PresenterBinder<AddChildrenFragment>() {
    inner class PresenterBinding :
        PresenterField<AddChildrenFragment>("presenter", null, AddChildrenPresenter::class.java) {
        override fun bind(target: AddChildrenFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other class.
            target.presenter = presenter as AddChildrenPresenter
        }

        override fun providePresenter(delegated: AddChildrenFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in AddChildrenFragment>> = listOf(PresenterBinding())
}
