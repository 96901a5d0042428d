/*
 * Lets Moxy hand ChooseRolePresenter to the fragment's presenter field. getPresenterFields returns
 * one PresenterBinding. Its providePresenter gets the instance from the fragment, and its bind
 * writes it back.
 */
package com.ixmero.circles.onboarding.chooserole

import com.ixmero.circles.onboarding.chooserole.mvp.ChooseRolePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChooseRoleFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChooseRoleFragment$$PresentersBinder` : PresenterBinder<ChooseRoleFragment>() {
    inner class PresenterBinding :
        PresenterField<ChooseRoleFragment>("presenter", null, ChooseRolePresenter::class.java) {
        override fun bind(target: ChooseRoleFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other class.
            target.presenter = presenter as ChooseRolePresenter
        }

        override fun providePresenter(delegated: ChooseRoleFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ChooseRoleFragment>> = listOf(PresenterBinding())
}
