/*
 * Registers LockFragment's one presenter field with Moxy. providePresenter asks the fragment for
 * its presenter, and bind writes the instance Moxy holds back into that field.
 */
package com.ixmero.circles.lock

import com.ixmero.circles.lock.mvp.LockPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds LockFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `LockFragment$$PresentersBinder` : PresenterBinder<LockFragment>() {
    inner class PresenterBinding : PresenterField<LockFragment>("presenter", null, LockPresenter::class.java) {
        override fun bind(target: LockFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with LockPresenter::class.java.
            target.presenter = presenter as LockPresenter
        }

        override fun providePresenter(delegated: LockFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in LockFragment>> = listOf(PresenterBinding())
}
