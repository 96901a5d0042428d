/*
 * Hooks the fragment's presenter field into Moxy: a single PresenterField, named "presenter" with
 * a null tag and the MyActionsPresenter type, gets its instance from providePresenter and writes
 * it back through bind.
 */
package com.ixmero.circles.circle.main.actions.myactions.base

import com.ixmero.circles.circle.main.actions.myactions.base.mvp.MyActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds MyActionsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `MyActionsFragment$$PresentersBinder` : PresenterBinder<MyActionsFragment>() {
    inner class PresenterBinding :
        PresenterField<MyActionsFragment>("presenter", null, MyActionsPresenter::class.java) {
        override fun bind(target: MyActionsFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if a presenter of another type arrives.
            target.presenter = presenter as MyActionsPresenter
        }

        override fun providePresenter(delegated: MyActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in MyActionsFragment>> = listOf(PresenterBinding())
}
