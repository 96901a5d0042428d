/*
 * Lets Moxy hand FindProfessionalPresenter to the fragment's presenter field. getPresenterFields
 * returns one PresenterBinding. Its providePresenter gets the instance from the fragment, and its
 * bind writes it back.
 */
package com.ixmero.circles.professionalfind

import com.ixmero.circles.professionalfind.mvp.FindProfessionalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds FindProfessionalFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `FindProfessionalFragment$$PresentersBinder` : PresenterBinder<FindProfessionalFragment>() {
    inner class PresenterBinding :
        PresenterField<FindProfessionalFragment>("presenter", null, FindProfessionalPresenter::class.java) {
        override fun bind(target: FindProfessionalFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other class.
            target.presenter = presenter as FindProfessionalPresenter
        }

        override fun providePresenter(delegated: FindProfessionalFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in FindProfessionalFragment>> = listOf(PresenterBinding())
}
